/*
 * Builds conversation lists for the UI and exposes them as static entry points. Each fetch starts
 * a coroutine on the main dispatcher and asks MessageProvider for recent contacts. fillSessionInfo
 * then turns the contacts into ConversationInfo, and filterSession drops team sessions the user no
 * longer belongs to, before the result goes to a FetchCallback. fillSessionInfo sets P2P mute from
 * the friend mute list and stick-top per contact, then has fillUserInfo and fillTeamInfo attach
 * friend, user and team data, including team mute. The register and unregister methods pass
 * observers to the corekit providers with a true or false flag, and the object holds no state
 * beyond its two log tags.
 */
package com.netease.yunxin.kit.conversationkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo
import com.netease.yunxin.kit.corekit.im.model.EventObserver
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendObserver
import com.netease.yunxin.kit.corekit.im.provider.FriendObserverProvider
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.MessageObserverProvider
import com.netease.yunxin.kit.corekit.im.provider.MessageProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamObserverProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoObserver
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import com.netease.yunxin.kit.corekit.im.utils.toInform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object ConversationRepo {

    /**
     * Module tag and class tag, passed as a pair to every ALog.d call in this object.
     */
    private const val LIB_TAG = "ConversationKit"
    private const val TAG = "ConversationRepo"

    /**
     * 获取会话列表
     */
    @JvmStatic
    fun getSessionList(
        limit: Int,
        callback: FetchCallback<List<ConversationInfo>>
    ) {
        ALog.d(LIB_TAG, TAG, "getSessionList:$limit")
        // 查询前所有的会话列表
        CoroutineScope(Dispatchers.Main).launch {
            // Each call creates its own main-dispatcher scope and keeps no handle to it, so this
            // code never cancels the query. The block passed to toInform turns the fetched
            // contacts into filled, filtered ConversationInfo for the callback.
            val result = MessageProvider.queryRecentConversationList(limit)
            result.toInform(callback) {
                val sessionList = fillSessionInfo(it)
                // Nothing is sorted here, so the list keeps the provider's order, unlike the
                // paging overloads, which sort each page.
                filterSession(sessionList)
            }
        }
    }

    /**
     * 分页获取会话列表
     * 以会话列表时间戳为基准（quote），每页数量为 limit
     */
    @JvmStatic
    fun getSessionList(
        anchor: ConversationInfo?,
        limit: Int,
        comparator: Comparator<ConversationInfo>,
        callback: FetchCallback<List<ConversationInfo>>
    ) {
        ALog.d(LIB_TAG, TAG, "getContactList:${anchor?.contactId},$limit")
        // 查询前所有的会话列表
        CoroutineScope(Dispatchers.Main).launch {
            // The anchor is handed to the provider as a RecentContact, and QUERY_OLD asks for up
            // to limit contacts older than it, so callers pass the last item of the previous page
            // to continue.
            val result = MessageProvider.queryRecentConversationList(
                anchor as RecentContact?,
                QueryDirectionEnum.QUERY_OLD,
                limit
            )
            result.toInform(callback) {
                // The comparator orders only this page. Pages are never merged, so a stick-top
                // session in a later page stays in that page.
                filterSession(fillSessionInfo(it)).sortedWith(comparator)
            }
        }
    }

    /**
     * 分页获取会话列表
     * 以会话列表时间戳为基准（quote），每页数量为 limit
     * 默认置顶优先，其次按时间倒序排序
     */
    @JvmStatic
    fun getSessionList(
        anchor: ConversationInfo?,
        limit: Int,
        callback: FetchCallback<List<ConversationInfo>>
    ) {
        ALog.d(LIB_TAG, TAG, "getContactList:${anchor?.contactId},$limit")
        // Default order: null entries last, stick-top sessions before the others, then the newer
        // time first within each group.
        getSessionList(anchor, limit, object : Comparator<ConversationInfo> {
            override fun compare(info1: ConversationInfo?, info2: ConversationInfo?): Int {
                // A null on the left returns 1 and a null on the right returns -1, so nulls sink
                // to the end. Two nulls also return 1.
                if (info1 == null) {
                    return 1
                } else if (info2 == null) {
                    return -1
                }
                if (info1.isStickTop != info2.isStickTop) {
                    return if (info1.isStickTop) {
                        -1
                    } else {
                        1
                    }
                } else {
                    // Example: info1.time = 200 and info2.time = 100 gives 100, which returns -1,
                    // so info1, the newer one, comes first. Equal times return 0 and keep their
                    // relative order, because sortedWith is stable.
                    val time = info1.time - info2.time
                    return if (time == 0L) {
                        0
                    } else if (time > 0) {
                        -1
                    } else {
                        1
                    }
                }
            }
        }, callback)
    }

    @JvmStatic
    fun addStickTop(
        sessionId: String,
        typeEnum: SessionTypeEnum,
        ext: String,
        callback: FetchCallback<StickTopSessionInfo>
    ) {
        ALog.d(LIB_TAG, TAG, "addStickTop:$sessionId")
        CoroutineScope(Dispatchers.Main).launch {
            val result = MessageProvider.addStickTop(sessionId, typeEnum, ext)
            result.toInform(callback) {
                // The provider's result goes to the callback unchanged. removeStickTop and
                // deleteSession do the same.
                it
            }
        }
    }

    @JvmStatic
    fun removeStickTop(
        sessionId: String,
        typeEnum: SessionTypeEnum,
        ext: String,
        callback: FetchCallback<Void>
    ) {
        ALog.d(LIB_TAG, TAG, "removeStickTop:$sessionId")
        CoroutineScope(Dispatchers.Main).launch {
            val result = MessageProvider.removeStickTop(sessionId, typeEnum, ext)
            result.toInform(callback) {
                it
            }
        }
    }

    /**
     * 删除会话
     *
     * @param sessionId 会话id
     * @param typeEnum 会话类型
     * @param deleteTypeEnum 删除类型
     */
    @JvmStatic
    fun deleteSession(
        sessionId: String,
        typeEnum: SessionTypeEnum,
        deleteTypeEnum: DeleteTypeEnum,
        sendAck: Boolean,
        callback: FetchCallback<Void>?
    ) {
        ALog.d(LIB_TAG, TAG, "deleteSession:$sessionId,${deleteTypeEnum.value}")
        CoroutineScope(Dispatchers.Main).launch {
            // The callback may be null. filterSession relies on this to delete sessions locally
            // without waiting for an answer.
            val result =
                MessageProvider.deleteConversation(sessionId, typeEnum, deleteTypeEnum, sendAck)
            result.toInform(callback) {
                it
            }
        }
    }

    /**
     * 根据账号列表获取好友列表
     *
     * @param accountList 账号列表
     *
     * @return 好友列表
     */
    @JvmStatic
    fun getFriendList(accountList: List<String>?): List<FriendInfo> {
        ALog.d(LIB_TAG, TAG, "getFriendList${accountList?.size}")
        // Synchronous lookup. Accounts with no friend info are skipped, and a null accountList
        // gives an empty list, so the result can be shorter than the input.
        val list = mutableListOf<FriendInfo>()
        accountList?.forEach {
            FriendProvider.getFriendInfo(it)?.let { it1 -> list.add(it1) }
        }
        return list
    }

    /**
     * 注册会话列表变更监听
     *
     * @param observer 监听器
     */
    @JvmStatic
    fun registerSessionChangedObserver(observer: EventObserver<List<ConversationInfo>>) {
        // Changed contacts go through fillSessionInfo but not filterSession, so team sessions the
        // user has left still reach the observer here. Types other than P2P and Team are removed.
        MessageObserverProvider.registerConversationChange(observer.getObserverInnerSuspend {
            fillSessionInfo(it)
        }, true)
    }

    /**
     * 取消注册会话列表变更监听
     *
     * @param observer 监听器
     */
    @JvmStatic
    fun unregisterSessionChangedObserver(observer: EventObserver<List<ConversationInfo>>) {
        // Removal passes the observer's getObserverInner() with false. The filling wrapper is not
        // rebuilt for this call.
        MessageObserverProvider.registerConversationChange(observer.getObserverInner(), false)
    }

    /**
     * 注册会话删除监听
     */
    @JvmStatic
    fun registerSessionDeleteObserver(observer: EventObserver<ConversationInfo>) {
        MessageObserverProvider.registerConversationDelete(observer.getObserverInnerSuspend { itemData ->
            itemData?.let {
                val sessionList = fillSessionInfo(arrayListOf(it))
                // fillSessionInfo keeps only P2P and Team contacts, so for other types this list
                // is empty and the observer gets null.
                return@getObserverInnerSuspend sessionList.firstOrNull()
            }
            return@getObserverInnerSuspend null
        }, true)
    }

    /**
     * 取消注册会话删除监听
     */
    @JvmStatic
    fun unregisterSessionDeleteObserver(observer: EventObserver<ConversationInfo>) {
        MessageObserverProvider.registerConversationDelete(observer.getObserverInner(), false)
    }

    /**
     * 注册用户信息更新监听
     */
    @JvmStatic
    fun registerUserInfoObserver(observer: UserInfoObserver) {
        UserInfoProvider.registerUserInfoObserver(observer, true)
    }

    /**
     * 取消注册用户信息更新监听
     */
    @JvmStatic
    fun unregisterUserInfoObserver(observer: UserInfoObserver) {
        UserInfoProvider.registerUserInfoObserver(observer, false)
    }

    /**
     * 注册好友信息更新监听
     */
    @JvmStatic
    fun registerFriendObserver(observer: FriendObserver) {
        FriendProvider.registerFriendObserver(observer)
    }

    /**
     * 取消注册好友信息更新监听
     */
    @JvmStatic
    fun unregisterFriendObserver(observer: FriendObserver) {
        FriendProvider.unregisterFriendObserver(observer)
    }

    /**
     * 群移除监听
     */
    @JvmStatic
    fun registerTeamRemoveObserver(observer: Observer<Team>) {
        TeamObserverProvider.registerTeamRemoveObserver(observer, true)
    }

    /**
     * 取消群移除监听
     */
    @JvmStatic
    fun unregisterTeamRemoveObserver(observer: Observer<Team>) {
        TeamObserverProvider.registerTeamRemoveObserver(observer, false)
    }

    /**
     * 群信息更新监听
     */
    @JvmStatic
    fun registerTeamUpdateObserver(observer: Observer<List<Team>>) {
        TeamObserverProvider.registerTeamUpdateObserver(observer, true)
    }

    /**
     * 取消群信息更新监听
     */
    @JvmStatic
    fun unregisterTeamUpdateObserver(observer: Observer<List<Team>>) {
        TeamObserverProvider.registerTeamUpdateObserver(observer, false)
    }

    /**
     * 注册静音相关监听
     */
    @JvmStatic
    fun registerFriendMuteObserver(observer: Observer<MuteListChangedNotify>) {
        FriendObserverProvider.registerMuteChangedObserver(observer, true)
    }

    /**
     * 取消注册静音相关监听
     */
    @JvmStatic
    fun unregisterFriendMuteObserver(observer: Observer<MuteListChangedNotify>) {
        FriendObserverProvider.registerMuteChangedObserver(observer, false)
    }

    @JvmStatic
    fun registerAddStickTopObserver(observer: Observer<StickTopSessionInfo>) {
        MessageObserverProvider.registerConversationAddStick(observer, true)
    }

    @JvmStatic
    fun unregisterAddStickTopObserver(observer: Observer<StickTopSessionInfo>) {
        MessageObserverProvider.registerConversationAddStick(observer, false)
    }

    @JvmStatic
    fun registerRemoveStickTopObserver(observer: Observer<StickTopSessionInfo>) {
        MessageObserverProvider.registerConversationRemoveStick(observer, true)
    }

    @JvmStatic
    fun unregisterRemoveStickTopObserver(observer: Observer<StickTopSessionInfo>) {
        MessageObserverProvider.registerConversationRemoveStick(observer, false)
    }

    @JvmStatic
    fun registerUpdateStickTopObserver(observer: Observer<StickTopSessionInfo>) {
        MessageObserverProvider.registerConversationUpdateStick(observer, true)
    }

    @JvmStatic
    fun unregisterUpdateStickTopObserver(observer: Observer<StickTopSessionInfo>) {
        MessageObserverProvider.registerConversationUpdateStick(observer, false)
    }

    @JvmStatic
    fun registerSyncStickTopObserver(
        observer: Observer<List<StickTopSessionInfo>>,
        register: Boolean
    ) {
        // The caller's flag decides between adding and removing. unregisterSyncStickTopObserver
        // forwards its flag the same way, so passing true to it registers.
        MessageObserverProvider.registerConversationSyncStick(observer, register)
    }

    @JvmStatic
    fun unregisterSyncStickTopObserver(
        observer: Observer<List<StickTopSessionInfo>>,
        register: Boolean
    ) {
        MessageObserverProvider.registerConversationSyncStick(observer, register)
    }

    /**
     * 获取未读数
     */
    @JvmStatic
    fun getMsgUnreadCount(): Int {
        // Synchronous read from MessageProvider. It is logged after the value is fetched.
        val unreadCount = MessageProvider.getMsgUnreadCount()
        ALog.d(LIB_TAG, TAG, "getMsgUnreadCount")
        return unreadCount
    }

    /**
     * 过滤无效session
     */
    private fun filterSession(conversationList: List<ConversationInfo>): List<ConversationInfo> {
        ALog.d(LIB_TAG, TAG, "filterSession:${conversationList.size}")
        val sessionList = ArrayList<ConversationInfo>()
        // Only team sessions are checked. P2P sessions always pass through, and the input order is
        // kept.
        conversationList.forEach {
            if (it.sessionType == SessionTypeEnum.Team) {
                // teamInfo is null when fillTeamInfo's query failed or did not return that team.
                // Such sessions, like ones where the user is no longer a member, are left out and
                // deleted locally. The deletion runs in its own coroutine with a null callback, so
                // its outcome is not awaited.
                if (it.teamInfo == null || !it.teamInfo!!.isMyTeam) {
                    // 解散群、被踢出群，不加入列表
                    deleteSession(
                        it.contactId,
                        it.sessionType,
                        DeleteTypeEnum.LOCAL,
                        true,
                        null
                    )
                } else {
                    sessionList.add(it)
                }
            } else {
                sessionList.add(it)
            }
        }
        return sessionList
    }

    /**
     * 创建会话基础信息
     * 填充用户信息、团队信息和静音信息
     */
    private suspend fun fillSessionInfo(infoList: List<RecentContact>?): List<ConversationInfo> {
        ALog.d(LIB_TAG, TAG, "fillSessionInfo:${infoList?.size}")
        val p2pConversationList = ArrayList<ConversationInfo>()
        val teamConversationList = ArrayList<ConversationInfo>()
        val conversationList = ArrayList<ConversationInfo>()

        // The mute list is turned into a hash set so each P2P contact is checked in constant time.
        // A null list leaves every P2P mute flag unset.
        val muteContactList = FriendProvider.getMuteList()
        val muteContactSet = muteContactList?.toHashSet()
        infoList?.forEach {
            val conversationInfo = ConversationInfo(it)
            // Only P2P and Team contacts become part of the result, which keeps the input order
            // across both types. Other types are dropped, and a null infoList gives an empty list.
            when (it.sessionType) {
                SessionTypeEnum.P2P -> {
                    if (muteContactSet?.contains(conversationInfo.contactId) == true) {
                        // 是否是静音账号
                        conversationInfo.mute = true
                    }
                    conversationList.add(conversationInfo)
                    p2pConversationList.add(conversationInfo)
                }
                SessionTypeEnum.Team -> {
                    conversationList.add(conversationInfo)
                    teamConversationList.add(conversationInfo)
                }
                else -> {}
            }

            // Stick-top state is read from MessageProvider separately for every contact.
            conversationInfo.isStickTop =
                MessageProvider.isStickSession(it.contactId, it.sessionType)
        }
        // Users and teams are filled only after the whole list is built, in one batch per type.
        // P2P mute comes from the friend list above, and team mute is set later in fillTeamInfo.
        if (p2pConversationList.size > 0) {
            // 单聊，填充用户信息
            fillUserInfo(p2pConversationList)
        }

        if (teamConversationList.size > 0) {
            // 群组，填充群组信息
            fillTeamInfo(teamConversationList)
        }
        return conversationList
    }

    /**
     * 填充用户信息
     */
    private suspend fun fillUserInfo(conversationList: List<ConversationInfo>) {
        // The set holds each account only once for the fetch. The map keeps the last conversation
        // per contactId, so if a contact appears twice, only the later one gets the fetched user
        // info.
        val conversationMap = LinkedHashMap<String, ConversationInfo>()
        val userInfoList = linkedSetOf<String>()
        conversationList.forEach {
            // 1、设置好友信息
            it.friendInfo = FriendProvider.getFriendInfo(it.contactId)
            // 2、设置用户信息
            val userInfo = UserInfoProvider.getUserInfo(it.contactId)
            // Locally known users are set directly. Only unknown ones are collected for the remote
            // fetch below.
            if (userInfo != null) {
                it.userInfo = userInfo
            } else {
                userInfoList.add(it.contactId)
                conversationMap[it.contactId] = it
            }
        }
        // 通过 fetch 的方式获取本地没有的用户信息
        if (userInfoList.isNotEmpty()) {
            // Fetches every missing account in one call. On failure or exception the failure is
            // only logged, and those conversations keep a null userInfo.
            val result = UserInfoProvider.fetchUserInfoCoroutine(userInfoList.toList())
            result.toInform(object : FetchCallback<List<UserInfo>> {
                override fun onSuccess(param: List<UserInfo>?) {
                    // Fetched users are matched back by account, and entries the fetch did not
                    // return are left for the fallback below.
                    param?.forEach {
                        conversationMap[it.account]?.userInfo = it
                    }
                    // 若未获取到相关信息
                    conversationMap.forEach { entry ->
                        if (entry.value.userInfo == null) {
                            // The fallback UserInfo is built from the account id alone, so after a
                            // successful fetch no collected conversation is left without userInfo.
                            entry.value.userInfo = UserInfo(entry.key, entry.key, null)
                        }
                    }
                }

                override fun onFailed(code: Int) {
                    ALog.d(LIB_TAG, TAG, "fillUserInfo,fetchUserInfoCoroutine,onFailed:$code")
                }

                override fun onException(exception: Throwable) {
                    ALog.d(LIB_TAG, TAG, "fillUserInfo,fetchUserInfoCoroutine:onException")
                }
            }) { it }
        }
    }

    /**
     * 填充群信息
     */
    private suspend fun fillTeamInfo(conversationList: List<ConversationInfo>) {
        ALog.d(LIB_TAG, TAG, "fillTeamInfo:${conversationList.size}")
        // All team ids are queried, even when the team is already cached. Duplicate ids collapse
        // in the set, and the map keeps the last conversation for each id.
        val conversationMap = LinkedHashMap<String, ConversationInfo>()
        val teamIdList = linkedSetOf<String>()
        conversationList.forEach {
            teamIdList.add(it.contactId)
            conversationMap[it.contactId] = it
        }
        // On failure, exception or a null list, no teamInfo is set, and filterSession then removes
        // and locally deletes those team sessions.
        val result = TeamProvider.queryTeamListById(teamIdList.toList())
        result.toInform(object : FetchCallback<List<Team>> {
            override fun onSuccess(param: List<Team>?) {
                // Team mute is set only when messageNotifyType equals Mute. Other notify types set
                // it to false, replacing any earlier value.
                param?.forEach { team ->
                    conversationMap[team.id]?.teamInfo = team
                    // 记录群的静音状态
                    conversationMap[team.id]?.mute =
                        team.messageNotifyType == TeamMessageNotifyTypeEnum.Mute
                }
                ALog.d(
                    LIB_TAG,
                    TAG,
                    "fillTeamConversationInfo,queryTeamListById,onSuccess:${param?.size}"
                )
            }

            override fun onFailed(code: Int) {
                ALog.d(LIB_TAG, TAG, "fillTeamConversationInfo,queryTeamListById,onFailed:$code")
            }

            override fun onException(exception: Throwable) {
                ALog.d(LIB_TAG, TAG, "fillTeamConversationInfo,queryTeamListById,onException")
            }
        }) { it }
    }
}
