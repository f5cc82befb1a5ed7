/*
 * Binds input_login, a FrameLayout root with a single TextView title. Both inflate overloads end
 * in bind, which finds the title, casts the root to FrameLayout and returns the holder. If the
 * title is absent, it throws a NullPointerException naming the title's resource.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class InputLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inputTitle;

  private InputLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView inputTitle) {
    this.rootView = rootView;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. With attachToParent true, addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.input_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is checked, so a failure here always reports input_title.
      id = R.id.input_title;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the error path does not cover a root of another
      // type, which throws ClassCastException instead.
      return new InputLoginBinding((FrameLayout) rootView, inputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
