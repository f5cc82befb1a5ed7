// Stand-in for the IM kit's common UI (no registry serves the kit here).
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The round avatar of a contact. */
class ContactAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** A title bar with a back button. */
class BackTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
