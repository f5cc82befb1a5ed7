// Stand-in for the IM SDK's team types (no registry serves the SDK here).
package com.netease.nimlib.sdk.team.model

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum

interface Team {
    val id: String
    val name: String?
    val isMyTeam: Boolean
    val messageNotifyType: TeamMessageNotifyTypeEnum
}

interface TeamMember {
    val account: String
}
