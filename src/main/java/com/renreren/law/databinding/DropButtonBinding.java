/*
 * Holds typed references to the drop_button layout, a LinearLayout root with one ImageView and one
 * TextView. Callers either inflate the layout through an inflate overload or pass an existing view
 * to bind. Both routes end in bind, which looks up each child by id, casts the root and returns
 * the holder, or throws if any child is absent.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class DropButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewDropButton;

  @NonNull
  public final TextView textviewDropButton;

  private DropButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewDropButton, @NonNull TextView textviewDropButton) {
    this.rootView = rootView;
    this.imageviewDropButton = imageviewDropButton;
    this.textviewDropButton = textviewDropButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false here, so a non-null parent only supplies layout
    // params for the root. Attaching happens separately below, and passing true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.drop_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view not found. The image view is checked before the text view.
    missingId: {
      id = R.id.imageview_drop_button;
      ImageView imageviewDropButton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDropButton == null) {
        break missingId;
      }

      id = R.id.textview_drop_button;
      TextView textviewDropButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDropButton == null) {
        break missingId;
      }

      return new DropButtonBinding((LinearLayout) rootView, imageviewDropButton,
          textviewDropButton);
    }
    // If only the text view is missing, id holds R.id.textview_drop_button and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
