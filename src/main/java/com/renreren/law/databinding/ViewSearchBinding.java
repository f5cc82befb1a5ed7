/*
 * Binds the search layout, a LinearLayout root with one required edit text; the inflate overloads
 * create the layout and pass it to bind, which fails if the edit text is absent.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearchView;

  private ViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextSearchView) {
    this.rootView = rootView;
    this.edittextSearchView = edittextSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the layout root itself rather than the parent; the
   * root is then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id = R.id.edittext_search_view;
    EditText edittextSearchView = ViewBindings.findChildViewById(rootView, id);
    if (edittextSearchView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so this throws if the layout root is another view type;
    // otherwise the binding holds the root and the edit text.
    return new ViewSearchBinding((LinearLayout) rootView, edittextSearchView);
  }
}
