/*
 * Wraps each search index record in an IMMessageRecord and attaches its sender's user info as
 * fromUser. The user info for all distinct senders is fetched with one getUserInfoMap call.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord

suspend fun searchMessageLambda(msgRecordList: List<MsgIndexRecord>?): List<IMMessageRecord> {
    val recordList = ArrayList<IMMessageRecord>()
    // The set drops repeated senders and keeps them in first-seen order.
    val userSet = LinkedHashSet<String>()
    msgRecordList?.forEach { e ->
        val record = IMMessageRecord(e)
        val account = e.message.fromAccount
        userSet.add(account)
        recordList.add(record)
    }
    // A null or empty input gives an empty list and makes no user lookup.
    if (userSet.isNotEmpty()) {
        val userInfoMap = ChatMessageRepo.getUserInfoMap(userSet.toList())
        recordList.forEach { e ->
            e.fromUser = userInfoMap[e.indexRecord.message.fromAccount]
        }
    }
    return recordList
}
