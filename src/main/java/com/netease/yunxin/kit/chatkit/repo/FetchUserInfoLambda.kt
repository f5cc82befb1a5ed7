/*
 * Picks the first UserInfo of the list, or null when it is null or empty.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo

internal suspend fun fetchUserInfoLambda(list: List<UserInfo>?): UserInfo? {
    if (list != null && list.isNotEmpty()) {
        return list[0]
    }
    return null
}
