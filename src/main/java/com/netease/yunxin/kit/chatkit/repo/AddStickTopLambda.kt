/*
 * Suspend pass-through that returns the given StickTopSessionInfo without any conversion.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

internal suspend fun addStickTopLambda(info: StickTopSessionInfo): StickTopSessionInfo {
    return info
}
