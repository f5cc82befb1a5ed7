// Stand-in for the IM SDK (no registry serves it here): the user directory.
package com.netease.nimlib.sdk.uinfo

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

interface UserService {
    fun getUserInfo(account: String?): NimUserInfo?
    fun fetchUserInfo(accounts: List<String>): InvocationFuture<List<NimUserInfo>>
}
