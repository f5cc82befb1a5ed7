// Stand-in for the IM SDK (no registry serves it here).
package com.netease.nimlib.sdk.friend.model

class MuteListChangedNotify(val account: String)
