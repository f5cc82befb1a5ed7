// Stand-in for the IM kit's input-bar action (no registry serves the kit here).
package com.netease.yunxin.kit.common.ui.action

class ActionItem(val action: String, val iconResId: Int)
