/*
 * Binds the contract-pay layout: a pay button, a pay-method row with its icon, and a cover image
 * with two text fields. The pay-method row and icon use the same ids as the confirm-order layout;
 * each binding searches only under its own root, so the shared ids do not clash. Both inflate
 * methods end in bind, which checks six ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

/**
 * getRoot returns the same LinearLayout that bind cast and stored, for use with setContentView or
 * addView.
 */
public final class ActivityContractPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContractPay;

  @NonNull
  public final LinearLayout confirmOrderPayMethod;

  @NonNull
  public final ImageView imageviewConfirmOrderPayMethod;

  @NonNull
  public final ImageView ivContractCover;

  @NonNull
  public final TextView tvContractInfo;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private, so callers cannot build an instance with null views and must go through bind.
   */
  private ActivityContractPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContractPay, @NonNull LinearLayout confirmOrderPayMethod,
      @NonNull ImageView imageviewConfirmOrderPayMethod, @NonNull ImageView ivContractCover,
      @NonNull TextView tvContractInfo, @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.buttonContractPay = buttonContractPay;
    this.confirmOrderPayMethod = confirmOrderPayMethod;
    this.imageviewConfirmOrderPayMethod = imageviewConfirmOrderPayMethod;
    this.ivContractCover = ivContractCover;
    this.tvContractInfo = tvContractInfo;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the check below so the returned
    // view is always this layout's root; attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_contract_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for errors: if both the cover image and the name text are missing, only
    // iv_contract_cover is reported, because the block is left at the first null.
    missingId: {
      id = R.id.button_contract_pay;
      Button buttonContractPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonContractPay == null) {
        break missingId;
      }

      id = R.id.confirm_order_pay_method;
      LinearLayout confirmOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderPayMethod == null) {
        break missingId;
      }

      id = R.id.imageview_confirm_order_pay_method;
      ImageView imageviewConfirmOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmOrderPayMethod == null) {
        break missingId;
      }

      id = R.id.iv_contract_cover;
      ImageView ivContractCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContractCover == null) {
        break missingId;
      }

      id = R.id.tv_contract_info;
      TextView tvContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractInfo == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a LinearLayout; a different root type
      // throws ClassCastException.
      return new ActivityContractPayBinding((LinearLayout) rootView, buttonContractPay,
          confirmOrderPayMethod, imageviewConfirmOrderPayMethod, ivContractCover, tvContractInfo,
          tvContractName);
    }
    // Reached only by a break, so id is always the id of a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
