/*
 * Binds the activity_my_chat layout, a LinearLayout root with a FrameLayout chat_container and a
 * LinearLayout container_bottom_layout, to a typed object. inflate creates the tree and hands its
 * root to bind, which resolves both children and builds the binding only when both exist. When one
 * is missing, bind throws NullPointerException naming it. The chat_container lookup runs first, so
 * if both are absent, only that id is reported.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ActivityMyChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final LinearLayout containerBottomLayout;

  private ActivityMyChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull LinearLayout containerBottomLayout) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.containerBottomLayout = containerBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null, it supplies layout parameters, but attaching happens only through the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chat_container;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.container_bottom_layout;
      LinearLayout containerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomLayout == null) {
        break missingId;
      }

      // This is reached only after both lookups returned non-null views, and the root cast expects
      // a LinearLayout.
      return new ActivityMyChatBinding((LinearLayout) rootView, chatContainer, containerBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
