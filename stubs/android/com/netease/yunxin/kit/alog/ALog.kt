// Stand-in for the IM kit's logger (no registry serves it here): writes to android.util.Log.
package com.netease.yunxin.kit.alog

import android.util.Log

object ALog {
    @JvmStatic
    fun d(libTag: String, tag: String, msg: String) {
        Log.d(libTag, "$tag: $msg")
    }
}
