// Stand-in for the IM SDK (no registry serves it here): login credentials.
package com.netease.nimlib.sdk.auth

class LoginInfo(val account: String, val token: String) {
    class LoginInfoBuilder private constructor(private val account: String, private val token: String) {
        fun build() = LoginInfo(account, token)

        companion object {
            @JvmStatic
            fun loginInfoDefault(account: String, token: String) = LoginInfoBuilder(account, token)
        }
    }
}
