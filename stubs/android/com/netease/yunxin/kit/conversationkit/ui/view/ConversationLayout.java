// Stand-in for the conversation UI kit (no registry serves the kit here): the page's body, its list.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationLayout extends FrameLayout {
    public final ConversationView conversationView;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationView = new ConversationView(context, null);
        addView(conversationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
