/*
 * Turns a list of IMMessage into IMMessageInfo by delegating to ChatMessageRepo.fillMessageInfo,
 * returning its nullable result directly.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

internal suspend fun fetchHistoryMessageLambda(list: List<IMMessage>): List<IMMessageInfo>? {
    return ChatMessageRepo.fillMessageInfo(list)
}
