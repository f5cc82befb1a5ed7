// Stand-in for the chat kit's observer repo (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

object ChatObserverRepo {
    /** Tells the kit's chat pages that messages are being sent; the chat page here reloads its history on the send's answer instead. */
    @JvmStatic
    fun notifyMessageSendingObserve(sessionId: String, messages: List<IMMessageInfo>?) {
    }
}
