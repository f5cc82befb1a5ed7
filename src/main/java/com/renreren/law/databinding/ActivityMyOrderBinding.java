/*
 * Wraps the activity_my_order layout, keeping its ConstraintLayout root together with a
 * RecyclerView and a SmartRefreshLayout found inside it. Both inflate overloads end in bind, which
 * can also take a root inflated elsewhere. bind resolves both children by id before constructing,
 * so a returned binding has no null fields, and a missing view ends in a NullPointerException
 * instead.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renreren.law.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewMyOrder, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerviewMyOrder = recyclerviewMyOrder;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout parameters. Attaching
    // happens solely through addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still holding the id just tried: if the
    // RecyclerView is found but smartRefreshLayout is not, the message names smartRefreshLayout.
    missingId: {
      id = R.id.recyclerview_my_order;
      // The lookup scans the root's children and their subtrees, never the root view itself.
      RecyclerView recyclerviewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMyOrder == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout, otherwise
      // ClassCastException.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, recyclerviewMyOrder,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
