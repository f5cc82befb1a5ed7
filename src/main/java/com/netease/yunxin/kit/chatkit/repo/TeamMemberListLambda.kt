/*
 * Builds a UserInfoWithTeam entry for each team member except the logged-in account. It then sets
 * each entry's user info and friend info. The accounts list and userList share indexes, so each
 * range in the loop covers the same members in both.
 */
package com.netease.yunxin.kit.chatkit.repo

import android.text.TextUtils
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.login.LoginService
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import kotlin.math.min

suspend fun teamMemberListLambda(
    list: List<TeamMember>?,
    maxCount: Int,
): List<UserInfoWithTeam>? {
    // A null input returns null rather than an empty list.
    if (list == null) {
        return null
    }
    val userList = list
        .filter { e -> !TextUtils.equals(e.account, LoginService.account()) }
        .map { e ->
            UserInfoWithTeam(teamInfo = e)
        }

    val accounts = userList
        .map { e ->
            e.teamInfo.account
        }

    val totalCount = accounts.size
    var lastIndex = 0
    // For example, 250 accounts with maxCount 100 give the ranges 0–100, 100–200 and 200–250. A
    // maxCount of zero or less keeps endIndex at or below 0, so the loop never runs.
    var endIndex = min(totalCount, lastIndex + maxCount)
    // Loads user info in batches of at most maxCount accounts
    while (lastIndex < endIndex) {
        val userInfoMap = ChatMessageRepo.getUserInfoMap(
            accounts.subList(lastIndex, endIndex)
        )
        userList.subList(lastIndex, endIndex).forEach { e ->
            e.userInfo = userInfoMap[e.teamInfo.account]
            // Friend info is fetched one account at a time, not in batches.
            e.friendInfo = FriendProvider.getFriendInfo(e.teamInfo.account)
        }
        lastIndex = endIndex;
        endIndex = min(endIndex + maxCount, totalCount)
    }
    return userList
}
