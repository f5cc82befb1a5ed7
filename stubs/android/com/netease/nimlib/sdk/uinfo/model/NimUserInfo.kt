// Stand-in for the IM SDK (no registry serves it here).
package com.netease.nimlib.sdk.uinfo.model

interface NimUserInfo {
    val account: String
    val name: String?
    val avatar: String?
}
