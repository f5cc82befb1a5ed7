// Stand-in for the IM kit's login (no registry serves the kit here).
package com.netease.yunxin.kit.corekit.im.login

import com.netease.nimlib.sdk.ImService

interface LoginCallback<T> {
    fun onSuccess(data: T?)
    fun onError(errorCode: Int, errorMsg: String)
}

object LoginService {
    @JvmStatic
    fun account(): String? = ImService.account
}
