// Stand-in for the IM kit client (no registry serves the kit here): logs in and out of the
// in-memory IM service.
package com.netease.yunxin.kit.corekit.im

import com.netease.nimlib.sdk.ImService
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.login.LoginCallback

object IMKitClient {
    @JvmStatic
    fun loginIM(info: LoginInfo, callback: LoginCallback<LoginInfo>?) {
        if (info.account.isEmpty() || info.token.isEmpty()) {
            callback?.onError(302, "account or token missing")
            return
        }
        ImService.account = info.account
        ImService.status = StatusCode.LOGINED
        ImService.fetchUser(info.account)
        callback?.onSuccess(info)
    }

    @JvmStatic
    fun logoutIM(callback: LoginCallback<Void>?) {
        ImService.account = null
        ImService.status = StatusCode.LOGOUT
        callback?.onSuccess(null)
    }

    @JvmStatic
    fun getStatus(): StatusCode = ImService.status
}
