/*
 * Gives typed access to the cell_shop layout: an ImageView and three TextViews under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which finds each
 * child by ID and throws on the first missing one. A returned holder therefore has every field
 * filled, and the fields never change afterwards.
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

public final class CellShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellShopBuyCount;

  @NonNull
  public final ImageView cellShopImage;

  @NonNull
  public final TextView cellShopMinPrice;

  @NonNull
  public final TextView cellShopTitle;

  private CellShopBinding(@NonNull LinearLayout rootView, @NonNull TextView cellShopBuyCount,
      @NonNull ImageView cellShopImage, @NonNull TextView cellShopMinPrice,
      @NonNull TextView cellShopTitle) {
    this.rootView = rootView;
    this.cellShopBuyCount = cellShopBuyCount;
    this.cellShopImage = cellShopImage;
    this.cellShopMinPrice = cellShopMinPrice;
    this.cellShopTitle = cellShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params while attaching is left to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // Lookups go buy count, image, min price, title; id keeps the last ID tried, so the error
    // names the first view absent from the layout.
    missingId: {
      id = R.id.cell_shop_buy_count;
      TextView cellShopBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (cellShopBuyCount == null) {
        break missingId;
      }

      id = R.id.cell_shop_image;
      ImageView cellShopImage = ViewBindings.findChildViewById(rootView, id);
      if (cellShopImage == null) {
        break missingId;
      }

      id = R.id.cell_shop_min_price;
      TextView cellShopMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (cellShopMinPrice == null) {
        break missingId;
      }

      id = R.id.cell_shop_title;
      TextView cellShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellShopTitle == null) {
        break missingId;
      }

      // All four children were found, so every constructor argument is non-null; the cast requires
      // a LinearLayout root.
      return new CellShopBinding((LinearLayout) rootView, cellShopBuyCount, cellShopImage,
          cellShopMinPrice, cellShopTitle);
    }
    // Converts the ID to a readable name like com.renreren.law:id/cell_shop_image for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
