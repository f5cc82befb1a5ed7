// Stand-in for the chat UI kit's configuration (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu
import com.netease.yunxin.kit.common.ui.action.ActionItem

class ChatUIConfig {
    @JvmField var messageProperties: MessageProperties? = null
    @JvmField var chatPopMenu: IChatPopMenu? = null
    @JvmField var chatViewCustom: IChatViewCustom? = null
    @JvmField var chatInputMenu: IChatInputMenu? = null
}

interface IChatInputMenu {
    fun customizeInputBar(actionItemList: List<ActionItem>): List<ActionItem>?
}

object ChatKitClient {
    @JvmStatic
    var chatUIConfig: ChatUIConfig? = null
}
