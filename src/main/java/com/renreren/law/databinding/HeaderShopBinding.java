/*
 * Binds header_shop, whose LinearLayout root holds an ImageButton and a title TextView. Unlike the
 * other two fields, headerLinearLayout is not looked up: it is the root itself. bind checks the
 * button, casts the root, then checks the title, and either builds the holder or throws with the
 * missing view's resource name.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class HeaderShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton headerButtonMore;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView shopHeaderTitle;

  private HeaderShopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton headerButtonMore,
      @NonNull LinearLayout headerLinearLayout, @NonNull TextView shopHeaderTitle) {
    this.rootView = rootView;
    this.headerButtonMore = headerButtonMore;
    this.headerLinearLayout = headerLinearLayout;
    this.shopHeaderTitle = shopHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if requested, happens through
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.header_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so if both the button and the title are missing, the
      // button's name is reported.
      id = R.id.header_button_more;
      ImageButton headerButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonMore == null) {
        break missingId;
      }

      // There is no lookup: the root view itself is cast to LinearLayout. This field can never be
      // missing and holds the same object getRoot returns, but a root of another type throws
      // ClassCastException here.
      LinearLayout headerLinearLayout = (LinearLayout) rootView;

      id = R.id.shop_header_title;
      TextView shopHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopHeaderTitle == null) {
        break missingId;
      }

      return new HeaderShopBinding((LinearLayout) rootView, headerButtonMore, headerLinearLayout,
          shopHeaderTitle);
    }
    // id still holds the failed lookup's value, because the cast above does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
