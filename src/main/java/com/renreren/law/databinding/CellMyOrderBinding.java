/*
 * Holds typed references to the five TextViews of the cell_my_order layout together with its
 * LinearLayout root. inflate builds the layout and hands the root to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each child by ID and throws on the first one
 * missing, so every field of a returned holder is non-null and set once.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class CellMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewCreateTime;

  @NonNull
  public final TextView textviewExpireTime;

  @NonNull
  public final TextView textviewOrderFee;

  @NonNull
  public final TextView textviewOrderStatus;

  @NonNull
  public final TextView textviewOrderTitle;

  private CellMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewCreateTime, @NonNull TextView textviewExpireTime,
      @NonNull TextView textviewOrderFee, @NonNull TextView textviewOrderStatus,
      @NonNull TextView textviewOrderTitle) {
    this.rootView = rootView;
    this.textviewCreateTime = textviewCreateTime;
    this.textviewExpireTime = textviewExpireTime;
    this.textviewOrderFee = textviewOrderFee;
    this.textviewOrderStatus = textviewOrderStatus;
    this.textviewOrderTitle = textviewOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only provides layout params, and addView attaches
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMyOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found; the order is create time, expire time, fee, status, title.
    missingId: {
      id = R.id.textview_create_time;
      TextView textviewCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreateTime == null) {
        break missingId;
      }

      id = R.id.textview_expire_time;
      TextView textviewExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewExpireTime == null) {
        break missingId;
      }

      id = R.id.textview_order_fee;
      TextView textviewOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderFee == null) {
        break missingId;
      }

      id = R.id.textview_order_status;
      TextView textviewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderStatus == null) {
        break missingId;
      }

      id = R.id.textview_order_title;
      TextView textviewOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderTitle == null) {
        break missingId;
      }

      // Only reached when all five TextViews exist; the root must be a LinearLayout for this cast
      // to pass.
      return new CellMyOrderBinding((LinearLayout) rootView, textviewCreateTime, textviewExpireTime,
          textviewOrderFee, textviewOrderStatus, textviewOrderTitle);
    }
    // getResourceName yields the package:type/entry form, such as
    // com.renreren.law:id/textview_order_fee, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
