// Stand-in for the chat UI kit's builders (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.ui.builder

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.view.ChatView

interface IChatViewCustom {
    fun customizeChatLayout(layout: ChatView)
}

class P2PChatFragmentBuilder {
    fun build() = ChatP2PFragment()
}
