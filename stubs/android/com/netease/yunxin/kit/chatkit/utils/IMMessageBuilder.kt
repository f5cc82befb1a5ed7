// Stand-in for the chat kit's message builder (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.utils

import com.netease.nimlib.sdk.ImService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class IMMessageBuilder {
    private var sessionId = ""
    private var sessionType = SessionTypeEnum.P2P
    private var countUnread = true
    private var status = MsgStatusEnum.sending
    private val extension = HashMap<String, Any>()

    fun sessionId(id: String) = apply { sessionId = id }
    fun sessionType(type: SessionTypeEnum) = apply { sessionType = type }
    fun enableUnreadCont(enable: Boolean) = apply { countUnread = enable }
    fun msgStatus(status: MsgStatusEnum) = apply { this.status = status }
    fun appendRemoteExtension(map: Map<String, Any>) = apply { extension.putAll(map) }

    fun buildTip() = IMMessage(sessionId, sessionType, ImService.account ?: "", MsgTypeEnum.tip, null).also {
        it.status = if (countUnread) status else MsgStatusEnum.read
        it.remoteExtension = extension
    }
}
