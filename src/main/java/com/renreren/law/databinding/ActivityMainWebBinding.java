/*
 * Wraps the activity_main_web layout, a ConstraintLayout root with one WebView, so callers reach
 * the WebView through a typed field. inflate builds the tree and passes the root to bind, and bind
 * returns a binding only when the WebView is found.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ActivityMainWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewMain;

  private ActivityMainWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewMain) {
    this.rootView = rootView;
    this.webviewMain = webviewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWebBinding bind(@NonNull View rootView) {
    // With a single required view, the check is done inline without a labeled block: a null lookup
    // throws at once, naming webview_main's full resource name.
    int id = R.id.webview_main;
    WebView webviewMain = ViewBindings.findChildViewById(rootView, id);
    if (webviewMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityMainWebBinding((ConstraintLayout) rootView, webviewMain);
  }
}
