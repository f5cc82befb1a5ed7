// Stand-in for the IM SDK's message models (no registry serves the SDK here).
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.util.UUID

/**
 * A class built straight from its constructor in this stub, unlike the SDK, where IMMessage is an
 * interface and messages come from MessageBuilder.
 */
class IMMessage(
    val sessionId: String,
    val sessionType: SessionTypeEnum,
    val fromAccount: String,
    val msgType: MsgTypeEnum,
    val content: String?,
    var attachment: MsgAttachment? = null,
) {
    val uuid: String = UUID.randomUUID().toString()
    var time: Long = System.currentTimeMillis()
    var serverId: Long = 0
    var status: MsgStatusEnum = MsgStatusEnum.sending
    var direct: MsgDirectionEnum = MsgDirectionEnum.Out
    var remoteExtension: Map<String, Any>? = null
}

interface RecentContact {
    val contactId: String
    val sessionType: SessionTypeEnum
    val time: Long
    val content: String?
    val fromAccount: String
}

enum class QueryDirectionEnum { QUERY_OLD }

class StickTopSessionInfo(val sessionId: String, val sessionType: SessionTypeEnum, val ext: String?, val createTime: Long)

class CollectInfo(val id: Long, val type: Int, val data: String?, val ext: String?, val uniqueId: String?, val createTime: Long)

class CustomNotification(val sessionId: String, val sessionType: SessionTypeEnum, val content: String?)

class TeamMsgAckInfo(val ackAccountList: List<String>, val unAckAccountList: List<String>)

class MsgPinOption(val account: String?, val ext: String?, val createTime: Long)

class MsgPinDbOption(val uuid: String, val pinOption: MsgPinOption)

fun interface ShowNotificationWhenRevokeFilter {
    fun showNotification(message: IMMessage): Boolean
}
