// Stand-in for the conversation UI kit (no registry serves the kit here): one row of the list.
package com.netease.yunxin.kit.conversationkit.ui.model

import com.netease.yunxin.kit.conversationkit.model.ConversationInfo

class ConversationBean(@JvmField val infoData: ConversationInfo)
