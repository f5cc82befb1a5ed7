// Stand-in for the conversation UI kit's configuration (no registry serves the kit here).
package com.netease.yunxin.kit.conversationkit.ui

import android.content.Context
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean

interface ItemClickListener {
    fun onClick(context: Context, data: ConversationBean, position: Int): Boolean
    fun onLongClick(context: Context, data: ConversationBean, position: Int): Boolean
}

class ConversationUIConfig {
    @JvmField var showTitleBar = true
    @JvmField var itemClickListener: ItemClickListener? = null
}

object ConversationKitClient {
    @JvmStatic
    var conversationUIConfig: ConversationUIConfig? = null
}
