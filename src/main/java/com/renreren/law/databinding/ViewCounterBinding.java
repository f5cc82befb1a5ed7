/*
 * Binds the counter layout: a LinearLayout root holding a minus button and a count text view, both
 * required. The inflate overloads create the layout and pass it to bind, which looks up each view
 * in turn and builds the binding only when both are found.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ViewCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCounterViewMinus;

  @NonNull
  public final TextView textviewCounterViewCount;

  private ViewCounterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCounterViewMinus, @NonNull TextView textviewCounterViewCount) {
    this.rootView = rootView;
    this.buttonCounterViewMinus = buttonCounterViewMinus;
    this.textviewCounterViewCount = textviewCounterViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, not the parent;
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCounterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds the ID that was
    // missing; for example, if the button is found but the text view is not, the exception names
    // textview_counter_view_count.
    int id = R.id.button_counter_view_minus;
    Button buttonCounterViewMinus = ViewBindings.findChildViewById(rootView, id);
    if (buttonCounterViewMinus != null) {
      id = R.id.textview_counter_view_count;
      TextView textviewCounterViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCounterViewCount != null) {
        return new ViewCounterBinding((LinearLayout) rootView, buttonCounterViewMinus,
            textviewCounterViewCount);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
