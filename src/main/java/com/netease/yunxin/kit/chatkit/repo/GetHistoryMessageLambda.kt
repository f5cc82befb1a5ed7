/*
 * Converts the history IMMessage list into IMMessageInfo objects through
 * ChatMessageRepo.fillMessageInfo.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

internal suspend fun getHistoryMessageLambda(list: List<IMMessage>): List<IMMessageInfo>? {
    return ChatMessageRepo.fillMessageInfo(list)
}
