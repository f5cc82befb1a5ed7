// Stand-in for the chat UI kit (no registry serves the kit here).
package com.netease.yunxin.kit.chatkit.ui.view.popmenu

interface IChatPopMenu {
    fun showDefaultPopMenu(): Boolean
}
