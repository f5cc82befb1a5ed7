// Stand-in for the IM SDK (no registry serves it here, and the IM service cannot be reached):
// one in-memory IM service in this process, with no network.
package com.netease.nimlib.sdk

import android.os.Handler
import android.os.Looper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

enum class StatusCode { UNLOGIN, LOGINED, LOGOUT }

/** An asynchronous answer; the callback runs on the main thread. */
class InvocationFuture<T> internal constructor(private val answer: () -> T) {
    fun setCallback(callback: RequestCallback<T>) {
        Handler(Looper.getMainLooper()).post {
            try {
                callback.onSuccess(answer())
            } catch (e: Exception) {
                callback.onException(e)
            }
        }
    }
}

object NIMClient {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T {
        if (clazz == UserService::class.java) return ImService.userService as T
        throw IllegalArgumentException("no such IM service: $clazz")
    }
}

/** The state of the in-memory IM service: login, users, and each account's messages, recent contacts, stick-top sessions. */
object ImService {
    var status = StatusCode.UNLOGIN
    var account: String? = null

    class User(override val account: String, override val name: String?, override val avatar: String?) : NimUserInfo

    val users = LinkedHashMap<String, User>()

    /** What one account holds; each logged-in account sees only its own. */
    class Store {
        val messages = LinkedHashMap<String, MutableList<IMMessage>>()
        val stickTop = LinkedHashMap<String, StickTopSessionInfo>()
        val pins = HashMap<String, com.netease.nimlib.sdk.msg.model.MsgPinOption>()
    }

    val stores = HashMap<String?, Store>()
    private val store get() = stores.getOrPut(account) { Store() }
    val messages get() = store.messages
    val stickTop get() = store.stickTop
    val pins get() = store.pins
    val conversationObservers = mutableListOf<Observer<List<RecentContact>>>()
    val deleteObservers = mutableListOf<Observer<RecentContact>>()

    /** Looks a user up, adding one with the account as name when the directory lacks it. */
    fun fetchUser(account: String): User = users.getOrPut(account) { User(account, account, "") }

    fun key(sessionId: String, type: SessionTypeEnum) = "${type.name}/$sessionId"

    class Contact(
        override val contactId: String,
        override val sessionType: SessionTypeEnum,
        override val time: Long,
        override val content: String?,
        override val fromAccount: String,
    ) : RecentContact

    fun recentContacts(): List<RecentContact> = messages.values.filter { it.isNotEmpty() }.map {
        val last = it.last()
        Contact(last.sessionId, last.sessionType, last.time, last.content, last.fromAccount)
    }.sortedByDescending { it.time }

    fun <T> setObserver(list: MutableList<T>, observer: T, register: Boolean) {
        if (register) list.add(observer) else list.remove(observer)
    }

    fun store(message: IMMessage) {
        messages.getOrPut(key(message.sessionId, message.sessionType)) { mutableListOf() }.add(message)
        val changed = recentContacts().filter { it.contactId == message.sessionId && it.sessionType == message.sessionType }
        conversationObservers.toList().forEach { it.onEvent(changed) }
    }

    val userService = object : UserService {
        override fun getUserInfo(account: String?): NimUserInfo? = users[account]
        override fun fetchUserInfo(accounts: List<String>): InvocationFuture<List<NimUserInfo>> =
            InvocationFuture { accounts.map { fetchUser(it) } }
    }
}
