/*
 * Binds the fragment_message layout: a LinearLayout root holding a container LinearLayout and a
 * MyEmptyView. The one-argument inflate delegates with no parent. The three-argument one inflates
 * and optionally attaches. Both pass the result to bind, which resolves the two children and
 * builds the holder through the private constructor.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;
import com.renreren.law.widget.MyEmptyView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMessage;

  @NonNull
  public final MyEmptyView emptyViewConversationList;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMessage, @NonNull MyEmptyView emptyViewConversationList) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.emptyViewConversationList = emptyViewConversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent without adding it. The addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: a break skips the constructor and falls through to the error path,
    // with id still set to the view that failed.
    missingId: {
      id = R.id.container_message;
      LinearLayout containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.empty_view_conversation_list;
      MyEmptyView emptyViewConversationList = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewConversationList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when both children were found.
      return new FragmentMessageBinding((LinearLayout) rootView, containerMessage,
          emptyViewConversationList);
    }
    // Turns the numeric id into its full resource name, so a missing empty view is reported under
    // the name empty_view_conversation_list rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
