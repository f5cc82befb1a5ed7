// Stand-in for the chat kit's models (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgPinOption
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class IMMessageInfo(val message: IMMessage) {
    var fromUser: UserInfo? = null
    var pinOption: MsgPinOption? = null
}

class IMMessageRecord(val indexRecord: MsgIndexRecord) {
    var fromUser: UserInfo? = null
}

data class UserInfoWithTeam(var userInfo: UserInfo? = null, var teamInfo: TeamMember, var friendInfo: FriendInfo? = null)

class IMTeamMsgAckInfo(val ackAccountList: List<String>, val unAckAccountList: List<String>) {
    val ackUserInfoList = mutableListOf<UserInfo>()
    val unAckUserInfoList = mutableListOf<UserInfo>()

    companion object {
        @JvmStatic
        fun createIMTeamMsgAckInfo(info: TeamMsgAckInfo?): IMTeamMsgAckInfo? =
            info?.let { IMTeamMsgAckInfo(it.ackAccountList, it.unAckAccountList) }
    }
}
