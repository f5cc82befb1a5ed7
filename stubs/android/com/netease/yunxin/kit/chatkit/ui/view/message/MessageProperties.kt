// Stand-in for the chat UI kit's message look (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.ui.view.message

class MessageProperties {
    @JvmField var showTitleBar = true
    @JvmField var receiveMessageRes = 0
    @JvmField var selfMessageRes = 0
    var selfMessageTextColor: Int? = null
    var receiveMessageTextColor: Int? = null
    var showP2pMessageStatus = true
}
