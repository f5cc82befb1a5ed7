/*
 * Turns a team message receipt result into an IMTeamMsgAckInfo and attaches user details. Both
 * account lists are merged into one ChatMessageRepo.getUserInfoMap lookup, and the map is then
 * split back into the acknowledged and unacknowledged user lists.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo

internal suspend fun fetchTeamMessageReceiptDetailLambda(info: TeamMsgAckInfo): IMTeamMsgAckInfo? {
    // When conversion yields null, the whole result is null.
    val ackInfo = IMTeamMsgAckInfo.createIMTeamMsgAckInfo(info) ?: return null
    val userList = ArrayList<String>()
    userList.addAll(ackInfo.ackAccountList)
    userList.addAll(ackInfo.unAckAccountList)
    val userInfoList = ChatMessageRepo.getUserInfoMap(userList.toList())
    ackInfo.ackAccountList.forEach {
        val userInfo = userInfoList[it]
        // Accounts missing from the map are skipped, so the user list can be shorter than the
        // account list.
        userInfo?.let { info -> ackInfo.ackUserInfoList.add(info) }
    }
    ackInfo.unAckAccountList.forEach {
        val userInfo = userInfoList[it]
        userInfo?.let { info -> ackInfo.unAckUserInfoList.add(info) }
    }
    return ackInfo
}
