// Stand-in for the IM kit's models (no registry serves the kit here).
package com.netease.yunxin.kit.corekit.im.model

import com.netease.nimlib.sdk.Observer
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

data class UserInfo(var account: String, var name: String?, var avatar: String?) : Serializable

data class FriendInfo(var account: String)

/** A kit request's outcome: a value, or a failure code. */
class ResultInfo<T>(val value: T?, val success: Boolean = true, val code: Int = 0)

/** Observes a kit event; the IM observer it registers is kept so that it can be unregistered. */
abstract class EventObserver<T> {
    private var inner: Observer<*>? = null

    abstract fun onEvent(event: T?)

    fun <R> getObserverInnerSuspend(transform: suspend (R) -> T?): Observer<R> {
        val observer = Observer<R> { data ->
            CoroutineScope(Dispatchers.Main).launch { onEvent(transform(data)) }
        }
        inner = observer
        return observer
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> getObserverInner(): Observer<R> = inner as Observer<R>
}
