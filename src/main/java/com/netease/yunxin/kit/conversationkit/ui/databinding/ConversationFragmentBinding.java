/*
 * Wraps the conversation_fragment layout, whose ConstraintLayout root holds a single
 * ConversationLayout. Both inflate overloads end in bind, so an instance only exists once that
 * child has been found. If the child is absent, bind throws a NullPointerException carrying the
 * child's resource name, so fragment code can rely on conversationViewLayout being set.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationLayout conversationViewLayout;

  private ConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationLayout conversationViewLayout) {
    this.rootView = rootView;
    this.conversationViewLayout = conversationViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached tree whose root gets no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attach is false; when
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Only one id is checked, so on failure id still names conversation_view_layout when the
      // exception is built below.
      id = R.id.conversation_view_layout;
      ConversationLayout conversationViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ConversationFragmentBinding((ConstraintLayout) rootView, conversationViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
