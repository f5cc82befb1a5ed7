// Stand-in for the IM kit's providers (no registry serves the kit here): each works on the
// in-memory IM service of the IM SDK stand-in.
package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.ImService
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CollectInfo
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgPinDbOption
import com.netease.nimlib.sdk.msg.model.MsgPinOption
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.ResultInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

private const val NOT_FOUND = 404

private fun <T> failure(code: Int = NOT_FOUND) = ResultInfo<T>(null, false, code)

fun interface UserInfoObserver {
    fun onUserInfoChanged(userList: List<UserInfo>)
}

fun interface FriendObserver {
    fun onFriendChange(accounts: List<String>)
}

object UserInfoProvider {
    private val observers = mutableListOf<UserInfoObserver>()

    private fun toUserInfo(user: ImService.User) = UserInfo(user.account, user.name, user.avatar)

    @JvmStatic
    fun getUserInfo(account: String): UserInfo? = getUserInfoLocal(account)

    @JvmStatic
    fun getUserInfo(account: String, fetch: Boolean): UserInfo? =
        if (fetch) toUserInfo(ImService.fetchUser(account)) else getUserInfoLocal(account)

    @JvmStatic
    fun getUserInfoLocal(account: String?): UserInfo? = ImService.users[account]?.let { toUserInfo(it) }

    fun fetchUserInfoCoroutine(accounts: List<String>): ResultInfo<List<UserInfo>> {
        val added = accounts.filter { it !in ImService.users }
        val list = accounts.map { toUserInfo(ImService.fetchUser(it)) }
        if (added.isNotEmpty()) observers.toList().forEach { it.onUserInfoChanged(list.filter { u -> u.account in added }) }
        return ResultInfo(list)
    }

    fun getUserInfoCoroutine(accounts: List<String>) = fetchUserInfoCoroutine(accounts)

    @JvmStatic
    fun registerUserInfoObserver(observer: UserInfoObserver, register: Boolean) = ImService.setObserver(observers, observer, register)
}

object FriendProvider {
    private val muted = LinkedHashSet<String>()
    private val observers = mutableListOf<FriendObserver>()

    /** The directory holds no friends here: nothing in the app adds one. */
    @JvmStatic
    fun getFriendInfo(account: String): FriendInfo? = null

    @JvmStatic
    fun getMuteList(): List<String> = muted.toList()

    @JvmStatic
    fun isNotify(account: String) = account !in muted

    fun setNotify(account: String, notify: Boolean): ResultInfo<Void> {
        if (notify) muted.remove(account) else muted.add(account)
        FriendObserverProvider.notifyMute(MuteListChangedNotify(account))
        return ResultInfo(null)
    }

    @JvmStatic
    fun registerFriendObserver(observer: FriendObserver) = ImService.setObserver(observers, observer, true)

    @JvmStatic
    fun unregisterFriendObserver(observer: FriendObserver) = ImService.setObserver(observers, observer, false)
}

object FriendObserverProvider {
    private val muteObservers = mutableListOf<Observer<MuteListChangedNotify>>()

    @JvmStatic
    fun registerMuteChangedObserver(observer: Observer<MuteListChangedNotify>, register: Boolean) =
        ImService.setObserver(muteObservers, observer, register)

    internal fun notifyMute(notify: MuteListChangedNotify) = muteObservers.toList().forEach { it.onEvent(notify) }
}

/** The IM service here holds no teams: the app creates none, so team queries find nothing. */
object TeamProvider {
    fun queryTeamListById(ids: List<String>): ResultInfo<List<Team>> = ResultInfo(emptyList())

    @JvmStatic
    fun queryTeamBlock(tid: String?): Team? = null

    fun queryTeam(tid: String?): ResultInfo<Team> = failure()

    @JvmStatic
    fun getTeamMember(tid: String, account: String): TeamMember? = null

    fun queryMemberList(tid: String): ResultInfo<List<TeamMember>> = failure()

    fun fetchTeamMessageReceiptDetail(message: IMMessage): ResultInfo<IMTeamMsgAckInfo> = failure()

    @JvmStatic
    fun sendTeamMessageReceipt(message: IMMessage) {
        // Only marks the message read in memory, whereas the kit's call sends the team read
        // receipt to the IM server.
        message.status = MsgStatusEnum.read
    }

    /**
     * Empty here, so team receipts never refresh, whereas the kit asks the IM SDK to refresh the
     * receipts of these messages.
     */
    @JvmStatic
    fun refreshTeamMessageReceipt(messages: List<IMMessage>) {
    }
}

object TeamObserverProvider {
    private val removeObservers = mutableListOf<Observer<Team>>()
    private val updateObservers = mutableListOf<Observer<List<Team>>>()

    @JvmStatic
    fun registerTeamRemoveObserver(observer: Observer<Team>, register: Boolean) = ImService.setObserver(removeObservers, observer, register)

    @JvmStatic
    fun registerTeamUpdateObserver(observer: Observer<List<Team>>, register: Boolean) = ImService.setObserver(updateObservers, observer, register)
}

object MessageObserverProvider {
    internal val addStick = mutableListOf<Observer<StickTopSessionInfo>>()
    internal val removeStick = mutableListOf<Observer<StickTopSessionInfo>>()
    internal val updateStick = mutableListOf<Observer<StickTopSessionInfo>>()
    private val syncStick = mutableListOf<Observer<List<StickTopSessionInfo>>>()

    @JvmStatic
    fun registerConversationChange(observer: Observer<List<RecentContact>>, register: Boolean) =
        ImService.setObserver(ImService.conversationObservers, observer, register)

    @JvmStatic
    fun registerConversationDelete(observer: Observer<RecentContact>, register: Boolean) =
        ImService.setObserver(ImService.deleteObservers, observer, register)

    @JvmStatic
    fun registerConversationAddStick(observer: Observer<StickTopSessionInfo>, register: Boolean) = ImService.setObserver(addStick, observer, register)

    @JvmStatic
    fun registerConversationRemoveStick(observer: Observer<StickTopSessionInfo>, register: Boolean) = ImService.setObserver(removeStick, observer, register)

    @JvmStatic
    fun registerConversationUpdateStick(observer: Observer<StickTopSessionInfo>, register: Boolean) = ImService.setObserver(updateStick, observer, register)

    @JvmStatic
    fun registerConversationSyncStick(observer: Observer<List<StickTopSessionInfo>>, register: Boolean) = ImService.setObserver(syncStick, observer, register)
}

object MessageProvider {
    private val roamTags = HashMap<String, Long>()
    private var collectId = 0L

    private fun session(sessionId: String, type: SessionTypeEnum) =
        ImService.messages[ImService.key(sessionId, type)] ?: mutableListOf()

    private fun all() = ImService.messages.values.flatten()

    fun queryRecentConversationList(limit: Int): ResultInfo<List<RecentContact>> =
        ResultInfo(ImService.recentContacts().take(limit))

    /**
     * The direction is ignored here: the page is always the contacts older than the anchor,
     * whereas the SDK's query pages in the direction it is given.
     */
    fun queryRecentConversationList(anchor: RecentContact?, direction: QueryDirectionEnum, limit: Int): ResultInfo<List<RecentContact>> {
        val contacts = ImService.recentContacts()
        val page = if (anchor == null) contacts else contacts.filter { it.time < anchor.time }
        return ResultInfo(page.take(limit))
    }

    fun addStickTop(sessionId: String, type: SessionTypeEnum, ext: String?): ResultInfo<StickTopSessionInfo> {
        val info = StickTopSessionInfo(sessionId, type, ext, System.currentTimeMillis())
        ImService.stickTop[ImService.key(sessionId, type)] = info
        MessageObserverProvider.addStick.toList().forEach { it.onEvent(info) }
        return ResultInfo(info)
    }

    fun removeStickTop(sessionId: String, type: SessionTypeEnum, ext: String?): ResultInfo<Void> {
        val info = ImService.stickTop.remove(ImService.key(sessionId, type)) ?: return failure()
        MessageObserverProvider.removeStick.toList().forEach { it.onEvent(info) }
        return ResultInfo(null)
    }

    @JvmStatic
    fun isStickSession(sessionId: String, type: SessionTypeEnum) = ImService.key(sessionId, type) in ImService.stickTop

    fun notifyConversationStick(sessionId: String, type: SessionTypeEnum) {
        val info = ImService.stickTop[ImService.key(sessionId, type)] ?: return
        MessageObserverProvider.updateStick.toList().forEach { it.onEvent(info) }
    }

    /**
     * deleteType and sendAck are ignored: the session's messages leave memory and delete observers
     * hear of it, but nothing reaches a server or other devices as it can with the SDK.
     */
    fun deleteConversation(sessionId: String, type: SessionTypeEnum, deleteType: DeleteTypeEnum, sendAck: Boolean): ResultInfo<Void> {
        val contact = ImService.recentContacts().firstOrNull { it.contactId == sessionId && it.sessionType == type }
            ?: return failure()
        ImService.messages.remove(ImService.key(sessionId, type))
        ImService.deleteObservers.toList().forEach { it.onEvent(contact) }
        return ResultInfo(null)
    }

    @JvmStatic
    fun getMsgUnreadCount() = all().count { it.direct == MsgDirectionEnum.In && it.status != MsgStatusEnum.read }

    /** The open chat's incoming messages count as read. */
    @JvmStatic
    fun setChattingAccount(account: String, type: SessionTypeEnum) {
        session(account, type).filter { it.direct == MsgDirectionEnum.In }.forEach { it.status = MsgStatusEnum.read }
    }

    @JvmStatic
    fun clearChattingAccount() {
    }

    /** No custom attachments travel through the service here, so there is nothing to parse. */
    @JvmStatic
    fun registerCustomAttachParse(parser: MsgAttachmentParser) {
    }

    fun sendMessage(message: IMMessage, resend: Boolean): ResultInfo<Void> {
        // Fails with code 1000 when no account is logged in. Otherwise the message counts as sent
        // at once, with a serverId from System.nanoTime, whereas the SDK sends it over the network
        // and reports its status later.
        if (ImService.account == null) return failure(1000)
        message.status = MsgStatusEnum.success
        message.serverId = System.nanoTime()
        // A resend of a message that is already stored is not stored a second time.
        if (!(resend && all().any { it.uuid == message.uuid })) ImService.store(message)
        return ResultInfo(null)
    }

    fun replyMessage(message: IMMessage, replyTo: IMMessage, resend: Boolean): ResultInfo<Void> {
        message.remoteExtension = mapOf("replyUuid" to replyTo.uuid)
        return sendMessage(message, resend)
    }

    fun saveMessageToLocal(message: IMMessage, notify: Boolean): ResultInfo<Void> {
        if (notify) ImService.store(message)
        else ImService.messages.getOrPut(ImService.key(message.sessionId, message.sessionType)) { mutableListOf() }.add(message)
        return ResultInfo(null)
    }

    @JvmStatic
    fun sendP2PMessageReceipt(sessionId: String, message: IMMessage) {
        // Marks this session's messages up to the receipt's time as read in memory, whereas the
        // kit's call sends a P2P read receipt to the peer.
        session(sessionId, SessionTypeEnum.P2P).filter { it.time <= message.time }.forEach { it.status = MsgStatusEnum.read }
    }

    /** No peer is online here to receive it; the notification goes nowhere. */
    @JvmStatic
    fun sendCustomNotification(notification: CustomNotification) {
    }

    @JvmStatic
    fun deleteChattingHistory(message: IMMessage) {
        session(message.sessionId, message.sessionType).removeAll { it.uuid == message.uuid }
    }

    fun revokeMessage(message: IMMessage): ResultInfo<Void> {
        // Revoking only removes the message from its local session, whereas the SDK's revoke also
        // goes through the server to the other party.
        val removed = session(message.sessionId, message.sessionType).removeAll { it.uuid == message.uuid }
        return if (removed) ResultInfo(null) else failure()
    }

    /** The older messages (the only direction there is) from the anchor back to toTime. */
    private fun history(anchor: IMMessage, limit: Int, toTime: Long): List<IMMessage> =
        session(anchor.sessionId, anchor.sessionType).filter { it.time < anchor.time && it.time >= toTime }.takeLast(limit)

    fun pullMessageHistoryLocal(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int) =
        ResultInfo(history(anchor, limit, 0L))

    fun pullMessageHistoryRemote(anchor: IMMessage, toTime: Long, limit: Int, direction: QueryDirectionEnum) =
        ResultInfo(history(anchor, limit, toTime))

    fun downloadAttachment(message: IMMessage, thumb: Boolean): ResultInfo<Void> {
        // Downloads nothing: it succeeds only if the attachment's file already exists at its path,
        // whereas the kit fetches the file from the server.
        val attachment = message.attachment as? FileAttachment ?: return failure()
        return if (attachment.path?.let { java.io.File(it).exists() } == true) ResultInfo(null) else failure()
    }

    fun queryRoamMsgHasMoreTime(sessionId: String, type: SessionTypeEnum): ResultInfo<Long> =
        ResultInfo(roamTags[ImService.key(sessionId, type)] ?: 0L)

    @JvmStatic
    fun updateRoamMsgHasMoreTag(message: IMMessage) {
        roamTags[ImService.key(message.sessionId, message.sessionType)] = message.time
    }

    /**
     * Ids count up from 1 within this process and the collection is kept nowhere, whereas the kit
     * saves collections on the server.
     */
    fun addCollection(type: Int, data: String?, ext: String?, uniqueId: String?) =
        ResultInfo(CollectInfo(++collectId, type, data, ext, uniqueId, System.currentTimeMillis()))

    @JvmStatic
    fun getMessagePinOption(message: IMMessage): MsgPinDbOption? =
        ImService.pins[message.uuid]?.let { MsgPinDbOption(message.uuid, it) }

    fun addMsgPin(message: IMMessage, ext: String?): ResultInfo<Long> {
        val option = MsgPinOption(ImService.account, ext, System.currentTimeMillis())
        ImService.pins[message.uuid] = option
        return ResultInfo(option.createTime)
    }

    fun removeMsgPin(message: IMMessage, ext: String?): ResultInfo<Long> {
        ImService.pins.remove(message.uuid) ?: return failure()
        return ResultInfo(System.currentTimeMillis())
    }

    @JvmStatic
    fun queryMessageListByUuidBlock(uuids: List<String>): List<IMMessage> = all().filter { it.uuid in uuids }

    fun searchSessionMessage(keyword: String, type: SessionTypeEnum, sessionId: String): ResultInfo<List<IMMessageRecord>> =
        ResultInfo(session(sessionId, type).filter { it.content?.contains(keyword) == true }.map {
            IMMessageRecord(MsgIndexRecord(it, keyword)).apply { fromUser = UserInfoProvider.getUserInfoLocal(it.fromAccount) }
        })

    /** The service here shows no notifications, revoked or not. */
    @JvmStatic
    fun registerShouldShowNotificationWhenRevokeFilter(filter: ShowNotificationWhenRevokeFilter) {
    }
}
