// Stand-in for the conversation kit's model (no registry serves the kit here): a recent contact
// with what the list shows of it.
package com.netease.yunxin.kit.conversationkit.model

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class ConversationInfo(contact: RecentContact) : RecentContact by contact {
    var isStickTop = false
    var mute = false
    var teamInfo: Team? = null
    var friendInfo: FriendInfo? = null
    var userInfo: UserInfo? = null
}
