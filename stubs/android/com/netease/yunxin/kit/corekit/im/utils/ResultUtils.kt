// Stand-in for the IM kit (no registry serves it here): hands a result to a callback.
package com.netease.yunxin.kit.corekit.im.utils

import com.netease.yunxin.kit.corekit.im.model.ResultInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

suspend fun <T, R> ResultInfo<T>.toInform(callback: FetchCallback<R>?, transform: suspend (T?) -> R?) {
    if (!success) {
        callback?.onFailed(code)
        return
    }
    try {
        callback?.onSuccess(transform(value))
    } catch (e: Exception) {
        callback?.onException(e)
    }
}
