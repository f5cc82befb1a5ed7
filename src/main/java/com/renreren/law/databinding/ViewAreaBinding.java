/*
 * Binds view_area, a LinearLayout root containing two RecyclerViews, one for the left and one for
 * the right. The inflate overloads build the tree and delegate to bind. bind resolves left then
 * right and stores both with the root in final fields, or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ViewAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAreaLeft;

  @NonNull
  public final RecyclerView recyclerViewAreaRight;

  private ViewAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAreaLeft, @NonNull RecyclerView recyclerViewAreaRight) {
    this.rootView = rootView;
    this.recyclerViewAreaLeft = recyclerViewAreaLeft;
    this.recyclerViewAreaRight = recyclerViewAreaRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the root without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. addView below attaches it only on
    // request, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left list is checked first, so if both lists are missing, the error names
      // recyclerView_area_left.
      id = R.id.recyclerView_area_left;
      RecyclerView recyclerViewAreaLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAreaLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView_area_right;
      RecyclerView recyclerViewAreaRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAreaRight == null) {
        break missingId;
      }

      // Both children are RecyclerViews, so only this argument order keeps left and right in their
      // own fields.
      return new ViewAreaBinding((LinearLayout) rootView, recyclerViewAreaLeft,
          recyclerViewAreaRight);
    }
    // The id from the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
