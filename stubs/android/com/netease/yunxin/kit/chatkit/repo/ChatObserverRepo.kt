// Stand-in for the chat kit's observer repo (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

object ChatObserverRepo {
    private val sendingObservers = mutableListOf<(String, List<IMMessageInfo>?) -> Unit>()

    fun registerMessageSendingObserve(observer: (String, List<IMMessageInfo>?) -> Unit, register: Boolean) {
        if (register) sendingObservers.add(observer) else sendingObservers.remove(observer)
    }

    @JvmStatic
    fun notifyMessageSendingObserve(sessionId: String, messages: List<IMMessageInfo>?) {
        sendingObservers.toList().forEach { it(sessionId, messages) }
    }
}
