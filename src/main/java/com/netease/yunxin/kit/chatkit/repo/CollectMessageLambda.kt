/*
 * Suspend pass-through that returns the given CollectInfo without any conversion.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.CollectInfo

internal suspend fun collectMessageLambda(info: CollectInfo): CollectInfo {
    return info
}
