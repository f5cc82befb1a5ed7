/*
 * Holds direct references to the nine views of the confirm-order layout so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required id under the given root in a fixed order and builds the object only when
 * all nine are found. The first missing id stops the lookup with a NullPointerException that names
 * that id.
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

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which bind reaches only after
   * every lookup returned non-null, so none of these fields is null on a constructed object.
   */
  @NonNull
  public final Button buttonConfirmOrderPay;

  @NonNull
  public final LinearLayout confirmOrderPayMethod;

  @NonNull
  public final ImageView imageviewConfirmOrderPayMethod;

  @NonNull
  public final ImageView imageviewConfirmOrderProduct;

  @NonNull
  public final TextView textviewConfirmOrderCount;

  @NonNull
  public final TextView textviewConfirmOrderLabel;

  @NonNull
  public final TextView textviewConfirmOrderNum;

  @NonNull
  public final TextView textviewConfirmOrderProductName;

  @NonNull
  public final TextView textviewConfirmOrderValue;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate, and
   * its presence checks cannot be skipped.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmOrderPay, @NonNull LinearLayout confirmOrderPayMethod,
      @NonNull ImageView imageviewConfirmOrderPayMethod,
      @NonNull ImageView imageviewConfirmOrderProduct, @NonNull TextView textviewConfirmOrderCount,
      @NonNull TextView textviewConfirmOrderLabel, @NonNull TextView textviewConfirmOrderNum,
      @NonNull TextView textviewConfirmOrderProductName,
      @NonNull TextView textviewConfirmOrderValue) {
    this.rootView = rootView;
    this.buttonConfirmOrderPay = buttonConfirmOrderPay;
    this.confirmOrderPayMethod = confirmOrderPayMethod;
    this.imageviewConfirmOrderPayMethod = imageviewConfirmOrderPayMethod;
    this.imageviewConfirmOrderProduct = imageviewConfirmOrderProduct;
    this.textviewConfirmOrderCount = textviewConfirmOrderCount;
    this.textviewConfirmOrderLabel = textviewConfirmOrderLabel;
    this.textviewConfirmOrderNum = textviewConfirmOrderNum;
    this.textviewConfirmOrderProductName = textviewConfirmOrderProductName;
    this.textviewConfirmOrderValue = textviewConfirmOrderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and parent only supplies layout params; attaching is then done by hand. If
    // attachToParent is true with a null parent, addView throws NullPointerException, so that
    // combination needs a real parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block past the return and reaches the throw with
    // id still holding the id that failed; because the lookups run in order, only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.button_confirm_order_pay;
      Button buttonConfirmOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmOrderPay == null) {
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

      id = R.id.imageview_confirm_order_product;
      ImageView imageviewConfirmOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmOrderProduct == null) {
        break missingId;
      }

      id = R.id.textview_confirm_order_count;
      TextView textviewConfirmOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmOrderCount == null) {
        break missingId;
      }

      id = R.id.textview_confirm_order_label;
      TextView textviewConfirmOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmOrderLabel == null) {
        break missingId;
      }

      id = R.id.textview_confirm_order_num;
      TextView textviewConfirmOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmOrderNum == null) {
        break missingId;
      }

      id = R.id.textview_confirm_order_product_name;
      TextView textviewConfirmOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmOrderProductName == null) {
        break missingId;
      }

      id = R.id.textview_confirm_order_value;
      TextView textviewConfirmOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmOrderValue == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException here even when all nine children were found.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, buttonConfirmOrderPay,
          confirmOrderPayMethod, imageviewConfirmOrderPayMethod, imageviewConfirmOrderProduct,
          textviewConfirmOrderCount, textviewConfirmOrderLabel, textviewConfirmOrderNum,
          textviewConfirmOrderProductName, textviewConfirmOrderValue);
    }
    // getResourceName turns the int id back into its "package:id/name" form, so a missing
    // pay-method row gives a message ending in "id/confirm_order_pay_method", which is easier to
    // trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
