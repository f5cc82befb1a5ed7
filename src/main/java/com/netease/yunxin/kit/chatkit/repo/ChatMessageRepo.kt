/*
 * Wraps the chat SDK's message, team, friend and user-info providers behind static entry points
 * that take a callback. Each asynchronous call starts a coroutine on the main dispatcher. Inside
 * it, the provider result goes to the callback through toInform, and its lambda turns the provider
 * value into what the callback receives. Message lists from history and uuid queries pass through
 * fillMessageInfo, which wraps each IMMessage in an IMMessageInfo carrying sender info and pin
 * option. The only shared mutable state is the custom attachment parser and the hasRegister flag,
 * and setChattingAccount reads both.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CollectInfo
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.chatkit.utils.IMMessageBuilder
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.MessageProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoObserver
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import com.netease.yunxin.kit.corekit.im.utils.toInform

import java.io.File

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息仓库
 */

@Deprecated(message = "Use ChatRepo to instead")
object ChatMessageRepo {
    const val TAG = "ChatMessageRepo"

    /**
     * Becomes true after the first registration of attachmentParser through setChattingAccount, so
     * later calls do not register again.
     */
    var hasRegister = false

    @JvmStatic
    @Deprecated(message = "use ChatRepo.setChattingAccount() to instead")
    fun setChattingAccount(account: String, sessionType: SessionTypeEnum) {
        MessageProvider.setChattingAccount(account, sessionType)
        // Registration only happens if setCustomAttachParser was called before this point. Once
        // hasRegister is true, a parser stored afterwards is not registered by this method.
        if (!hasRegister && attachmentParser != null) {
            registerCustomAttachParser(attachmentParser!!)
            hasRegister = true
        }
    }

    @JvmStatic
    fun clearChattingAccount() {
        MessageProvider.clearChattingAccount()
    }

    @JvmStatic
    fun registerCustomAttachParser(attachmentParser: MsgAttachmentParser) {
        MessageProvider.registerCustomAttachParse(attachmentParser)
    }

    /**
     * Holds the parser until setChattingAccount registers it. Storing it here has no effect on the
     * provider by itself.
     */
    var attachmentParser: MsgAttachmentParser? = null

    @JvmStatic
    fun setCustomAttachParser(parser: MsgAttachmentParser) {
        attachmentParser = parser
    }

    @JvmStatic
    fun sendTextMessage(
        sessionId: String,
        sessionType: SessionTypeEnum,
        text: String,
        resend: Boolean = false,
        callback: FetchCallback<Void>?,
    ) {
        // The resend flag and callback are passed on unchanged. sendMessage does the observer
        // notification and the actual send.
        val textMessage = MessageBuilder.createTextMessage(sessionId, sessionType, text)
        sendMessage(textMessage, resend, callback)
    }

    /**
     * send text message
     */
    @JvmStatic
    fun sendTextMessage(
        sessionId: String,
        sessionType: SessionTypeEnum,
        text: String,
        callback: FetchCallback<Void>?,
    ) {
        sendTextMessage(sessionId, sessionType, text, false, callback)
    }

    @JvmStatic
    fun sendAudioMessage(
        sessionId: String,
        sessionType: SessionTypeEnum,
        audioFile: File,
        audioLength: Long,
        resend: Boolean = false,
        callback: FetchCallback<Void>?,
    ) {
        val audioMessage =
            MessageBuilder.createAudioMessage(sessionId, sessionType, audioFile, audioLength)
        sendMessage(audioMessage, resend, callback)
    }

    /**
     * send audio message
     */
    @JvmStatic
    fun sendAudioMessage(
        sessionId: String,
        sessionType: SessionTypeEnum,
        audioFile: File,
        audioLength: Long,
        callback: FetchCallback<Void>?,
    ) {
        sendAudioMessage(sessionId, sessionType, audioFile, audioLength, false, callback)
    }

    @JvmStatic
    fun sendMessage(
        message: IMMessage,
        resend: Boolean = false,
        callback: FetchCallback<Void>?,
    ) {
        // Runs on the main dispatcher because fillMessageInfo suspends and observers are notified
        // from inside the coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            val sessionId = message.sessionId
            // Wraps the single outgoing message so it carries sender info and pin option before
            // observers see it.
            val messageInfo = fillMessageInfo(mutableListOf(message))

            // Sending observers are notified before the provider send starts, so listeners can
            // show the message while it is still in flight.
            ChatObserverRepo.notifyMessageSendingObserve(sessionId, messageInfo)

            MessageProvider
                .sendMessage(message, resend)
                .toInform(callback) { null }
        }
    }

    /**
     * send message
     */
    @JvmStatic
    fun sendMessage(
        message: IMMessage,
        callback: FetchCallback<Void>?,
    ) {
        sendMessage(message, false, callback)
    }

    @JvmStatic
    fun replyMessage(
        msg: IMMessage,
        replyMsg: IMMessage,
        resend: Boolean = false,
        callback: FetchCallback<Void>?
    ) {
        // Unlike sendMessage, no sending observers are notified for replies.
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider
                .replyMessage(msg, replyMsg, resend)
                .toInform(callback) { null }
        }
    }

    @JvmStatic
    fun replyMessage(
        msg: IMMessage,
        replyMsg: IMMessage,
        callback: FetchCallback<Void>?
    ) {
        replyMessage(msg, replyMsg, false, callback)
    }

    @JvmStatic
    fun markP2PMessageRead(sessionId: String, message: IMMessage) {
        MessageProvider.sendP2PMessageReceipt(sessionId, message)
    }

    /**
     * send  custom notification
     */
    @JvmStatic
    fun sendCustomNotification(notification: CustomNotification) {
        MessageProvider.sendCustomNotification(notification)
    }

    /**
     * delete message
     *
     */
    @JvmStatic
    fun deleteMessage(message: IMMessageInfo) {
        // Removes the wrapped IMMessage from local chat history, and the call returns nothing to
        // report success.
        MessageProvider.deleteChattingHistory(message.message)
    }

    @JvmStatic
    fun revokeMessage(
        message: IMMessageInfo,
        callback: FetchCallback<Void>
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider
                .revokeMessage(message.message)
                .toInform(callback) { null }
        }
    }

    /**
     * mark team message read
     */
    @JvmStatic
    fun markTeamMessageRead(message: IMMessage) {
        TeamProvider.sendTeamMessageReceipt(message)
    }

    @JvmStatic
    fun getHistoryMessage(
        anchor: IMMessage,
        direction: QueryDirectionEnum,
        limit: Int,
        callback: FetchCallback<List<IMMessageInfo>?>,
    ) {
        // Reads local history only. The page starts from anchor, runs in the given direction and
        // holds at most limit messages, and the result is enriched by fillMessageInfo before
        // reaching the callback.
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider
                .pullMessageHistoryLocal(anchor, direction, limit)
                .toInform(callback) { fillMessageInfo(it) }
        }
    }

    /**
     * Returns null when infoList is null, and otherwise returns one IMMessageInfo per input
     * message in the same order. Senders missing from the local cache are fetched in one batched
     * request rather than one request per message.
     */
    suspend fun fillMessageInfo(infoList: List<IMMessage>?): List<IMMessageInfo>? {
        val fillUserSet = mutableSetOf<String>()
        val fillMessageList = mutableListOf<IMMessageInfo>()

        val messageInfoList =
            infoList?.map {
                val messageInfo = IMMessageInfo(it)
                messageInfo.fromUser = UserInfoProvider.getUserInfoLocal(it.fromAccount)
                // Senders not found locally are queued. The set removes duplicates, so messages
                // from A, B, A with none cached give the set {A, B} and a fill list of three
                // entries.
                if (messageInfo.fromUser == null) {
                    fillUserSet.add(it.fromAccount)
                    fillMessageList.add(messageInfo)
                }

                // The pin option is looked up separately for every message, whether or not its
                // sender was cached.
                val option = MessageProvider.getMessagePinOption(it)

                // setting pin option
                messageInfo.pinOption = option?.pinOption

                messageInfo
            }

        // The remote fetch happens only if at least one sender was missing. Any sender still
        // absent from the returned map keeps a null fromUser.
        if (fillUserSet.isNotEmpty()) {
            val userInfoMap = getUserInfoMap(fillUserSet.toList())
            fillMessageList.forEach {
                it.fromUser = userInfoMap[it.message.fromAccount]
            }
        }
        return messageInfoList
    }

    @JvmStatic
    fun refreshTeamMessageReceipt(messages: List<IMMessage>) {
        // 查询的时候只查对我发送的消息
        val sendMessageList =
            messages.filter {
                // Keeps only outgoing messages, because receipts are tracked on messages this
                // account sent.
                it.direct == MsgDirectionEnum.Out
            }
        TeamProvider.refreshTeamMessageReceipt(sendMessageList)
    }

    @JvmStatic
    fun downloadAttachment(
        msg: IMMessage,
        thumb: Boolean,
        callback: FetchCallback<Void>?,
    ) {
        // The thumb flag selects thumbnail or full download, and the callback gets null on
        // success.
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider
                .downloadAttachment(msg, thumb)
                .toInform(callback) { null }
        }
    }

    /**
     * 获取历史消息
     */
    @JvmStatic
    fun fetchHistoryMessage(
        anchor: IMMessage,
        toTime: Long,
        limit: Int,
        direction: QueryDirectionEnum,
        callback: FetchCallback<List<IMMessageInfo>?>,
    ) {
        // Remote history runs from anchor towards toTime in the given direction, capped at limit.
        // It is enriched the same way as local history.
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider
                .pullMessageHistoryRemote(anchor, toTime, limit, direction)
                .toInform(callback) { fillMessageInfo(it) }
        }
    }

    @JvmStatic
    fun queryRoamMsgTimestamps(
        sessionId: String,
        sessionType: SessionTypeEnum,
        callback: FetchCallback<Long?>
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Passes the provider's timestamp straight through, and the value may be null.
            MessageProvider
                .queryRoamMsgHasMoreTime(sessionId, sessionType)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun updateRoamMsgTimestamps(newTag: IMMessage) {
        // Records newTag as the new roaming-message marker, which queryRoamMsgTimestamps later
        // reads as a time.
        MessageProvider.updateRoamMsgHasMoreTag(newTag)
    }

    @JvmStatic
    fun isStickTop(accId: String): Boolean {
        // Checks only the P2P session for this account; team sessions with the same id are not
        // considered.
        return MessageProvider.isStickSession(accId, SessionTypeEnum.P2P)
    }

    @JvmStatic
    fun isNeedNotify(accId: String): Boolean {
        return FriendProvider.isNotify(accId)
    }

    /**
     * 设置屏蔽消息
     */
    @JvmStatic
    fun setNotify(
        accId: String,
        notify: Boolean,
        callback: FetchCallback<Void>
    ) {
        // The notify flag is forwarded to FriendProvider as given. The callback has no value, only
        // success or failure.
        CoroutineScope(Dispatchers.Main).launch {
            FriendProvider
                .setNotify(accId, notify)
                .toInform(callback) { null }
        }
    }

    /**
     * 置顶会话
     */
    @JvmStatic
    fun addStickTop(
        accId: String,
        ext: String? = null,
        callback: FetchCallback<StickTopSessionInfo>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Sticks the P2P session with the optional ext. The resulting StickTopSessionInfo is
            // forwarded to the callback.
            MessageProvider
                .addStickTop(accId, SessionTypeEnum.P2P, ext)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun addStickTop(accId: String, callback: FetchCallback<StickTopSessionInfo>?) {
        addStickTop(accId, null, callback)
    }

    /**
     * 发送置顶会话新消息
     */
    @JvmStatic
    fun notifyP2PStickTop(contactId: String) {
        // Fire-and-forget: no callback, and the launched coroutine's outcome is not reported to
        // the caller.
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider.notifyConversationStick(contactId, SessionTypeEnum.P2P)
        }
    }

    @JvmStatic
    fun getFriendInfo(accId: String): FriendInfo? {
        return FriendProvider.getFriendInfo(accId)
    }

    @JvmStatic
    fun getUserInfo(accId: String): UserInfo? {
        // Calls the provider with true as the second argument. The result may be null.
        return UserInfoProvider.getUserInfo(accId, true)
    }

    /**
     * 获取用户信息
     */
    @JvmStatic
    fun fetchUserInfo(
        accId: String,
        callback: FetchCallback<UserInfo>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Requests a one-element list and hands the callback its first entry, or null when the
            // result list is null or empty.
            UserInfoProvider
                .getUserInfoCoroutine(mutableListOf(accId))
                .toInform(callback) { it?.firstOrNull() }
        }
    }

    @JvmStatic
    fun queryTeam(tid: String?): Team? {
        // Blocking local lookup. A null tid is passed through to the provider.
        return TeamProvider.queryTeamBlock(tid)
    }

    /**
     * 获取群组信息
     */
    @JvmStatic
    fun fetchTeamInfo(
        tid: String,
        callback: FetchCallback<Team>?
    ) {
        // Checks the local team first. When it is found, onSuccess runs right away on the caller's
        // thread without a coroutine.
        val team = queryTeam(tid)
        if (team == null) {
            // 获取远程
            CoroutineScope(Dispatchers.Main).launch {
                // Only when the local lookup returns null does a remote query run, and its result
                // reaches the callback on the main dispatcher.
                TeamProvider.queryTeam(tid).toInform(callback) { it }
            }
        } else {
            callback?.onSuccess(team)
        }
    }

    @JvmStatic
    fun getTeamMember(tid: String, account: String): TeamMember? {
        return TeamProvider.getTeamMember(tid, account)
    }

    @JvmStatic
    fun registerUserInfoObserver(observer: UserInfoObserver) {
        UserInfoProvider.registerUserInfoObserver(observer, true)
    }

    @JvmStatic
    fun unregisterUserInfoObserver(observer: UserInfoObserver) {
        // Unregistering uses the same provider method as registering, with false instead of true.
        UserInfoProvider.registerUserInfoObserver(observer, false)
    }

    @JvmStatic
    fun collectMessage(message: IMMessage, callback: FetchCallback<CollectInfo?>?) {
        // For file attachments the stored content is the attachment URL. Every other message
        // stores its text content.
        val content = if (message.attachment is FileAttachment) {
            (message.attachment as FileAttachment).url
        } else {
            message.content
        }

        var type = message.msgType.value

        // Text messages are collected with type 1024 rather than their msgType value. Other types
        // keep msgType.value, so a text message and a non-text message always get different types.
        if (message.msgType == MsgTypeEnum.text) {
            type = 1024
        }
        CoroutineScope(Dispatchers.Main).launch {
            MessageProvider
                .addCollection(
                    type,
                    content,
                    "",
                    message.serverId.toString()
                )
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun addMessagePin(
        message: IMMessage,
        ext: String? = null,
        callback: FetchCallback<Long?>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The callback receives the Long value the provider returns, which may be null.
            MessageProvider
                .addMsgPin(message, ext)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun addMessagePin(
        message: IMMessage,
        callback: FetchCallback<Long?>?
    ) {
        addMessagePin(message, null, callback)
    }

    @JvmStatic
    fun removeMessagePin(
        message: IMMessage,
        ext: String? = null,
        callback: FetchCallback<Long?>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Mirrors addMessagePin, with the same optional ext and Long result.
            MessageProvider
                .removeMsgPin(message, ext)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun removeMessagePin(
        message: IMMessage,
        callback: FetchCallback<Long?>?
    ) {
        removeMessagePin(message, null, callback)
    }

    @JvmStatic
    fun queryMessageListByUuid(uuidList: List<String>): List<IMMessageInfo>? {
        // Synchronous variant: sender info comes only from the local cache, so fromUser can be
        // null, and no remote fetch is made.
        return MessageProvider
            .queryMessageListByUuidBlock(uuidList)
            ?.map {
                IMMessageInfo(it).apply {
                    fromUser = UserInfoProvider.getUserInfoLocal(it.fromAccount)
                }
            }
    }

    @JvmStatic
    fun queryMessageListByUuid(
        uuidList: List<String>,
        callback: FetchCallback<List<IMMessageInfo>?>?
    ) {
        // Unlike fillMessageInfo, every sender is collected here, including ones already cached.
        // All of them are then fetched in one batched call.
        CoroutineScope(Dispatchers.Main).launch {
            val userSet = mutableSetOf<String>()

            val infoList =
                MessageProvider.queryMessageListByUuidBlock(uuidList)?.map {
                    userSet.add(it.fromAccount)
                    IMMessageInfo(it)
                }

            // An empty uuid result, or a null one, skips the user fetch, and the callback then
            // receives an empty list or null.
            if (userSet.isNotEmpty()) {
                val userMap = getUserInfoMap(userSet.toList())
                infoList?.forEach {
                    it.fromUser = userMap[it.message.fromAccount]
                }
            }
            // Only onSuccess is called here. No failure path reaches the callback from this
            // method.
            callback?.onSuccess(infoList)
        }
    }

    /**
     * 取消置顶会话
     */
    @JvmStatic
    fun removeStickTop(
        accId: String,
        ext: String? = null,
        callback: FetchCallback<Void>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Unsticks the P2P session only, passing the optional ext. The callback carries no
            // value.
            MessageProvider
                .removeStickTop(accId, SessionTypeEnum.P2P, ext)
                .toInform(callback) { null }
        }
    }

    @JvmStatic
    fun removeStickTop(
        accId: String,
        callback: FetchCallback<Void>?
    ) {
        removeStickTop(accId, null, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun sendTeamTipWithoutUnread(
        sessionId: String,
        map: Map<String, Any>,
        notify: Boolean = true,
        callback: FetchCallback<Void>? = null
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Builds a team tip with unread counting turned off and status already set to success.
            // The map becomes its remote extension.
            val message = IMMessageBuilder()
                .sessionId(sessionId)
                .sessionType(SessionTypeEnum.Team)
                .enableUnreadCont(false)
                .msgStatus(MsgStatusEnum.success)
                .appendRemoteExtension(map)
                .buildTip()

            // The tip is only saved locally, not sent to the server. The notify flag is forwarded
            // to saveMessageToLocal.
            MessageProvider.saveMessageToLocal(message, notify)
                .toInform(callback) { null }
        }
    }

    @JvmStatic
    fun searchMessage(
        keyword: String,
        sessionType: SessionTypeEnum,
        sessionId: String,
        callback: FetchCallback<List<IMMessageRecord>?>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Searches within one session and forwards the records unchanged; the result may be
            // null.
            MessageProvider
                .searchSessionMessage(keyword, sessionType, sessionId)
                .toInform(callback) { it }
        }
    }

    @JvmStatic
    fun registerShowNotificationWhenRevokeFilter(filter: ShowNotificationWhenRevokeFilter) {
        // Forwards the filter to MessageProvider, which registers it as the filter that decides
        // whether a revoke shows a notification.
        MessageProvider.registerShouldShowNotificationWhenRevokeFilter(filter)
    }

    @JvmStatic
    fun fetchTeamMessageReceiptDetail(
        message: IMMessage,
        callback: FetchCallback<IMTeamMsgAckInfo?>
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The ack detail from TeamProvider is forwarded unchanged and may be null.
            TeamProvider.fetchTeamMessageReceiptDetail(message).toInform(callback) { it }
        }
    }

    @JvmStatic
    fun queryTeamMemberList(
        teamId: String,
        callback: FetchCallback<List<UserInfoWithTeam>?>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // only the first members up to this count are handed to the callback
            val maxCount = 150
            // Each member is paired with local user info only. Members not cached locally get a
            // null user, and no remote fetch is made.
            TeamProvider.queryMemberList(teamId).toInform(callback) { memberList ->
                memberList?.take(maxCount)?.map { member ->
                    UserInfoWithTeam(UserInfoProvider.getUserInfoLocal(member.account), member)
                }
            }
        }
    }

    /**
     * Returns an empty map when the provider result has no value. When two entries share an
     * account, the later one overwrites the earlier.
     */
    internal suspend fun getUserInfoMap(accIdList: List<String>): Map<String, UserInfo> {
        val result = UserInfoProvider.getUserInfoCoroutine(accIdList)
        val userInfoMap = HashMap<String, UserInfo>()
        result.value?.forEach {
            userInfoMap[it.account] = it
        }
        return userInfoMap
    }
}
