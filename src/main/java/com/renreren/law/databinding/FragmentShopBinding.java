/*
 * Binds fragment_shop, a LinearLayout root containing a RecyclerView and a SmartRefreshLayout.
 * Both inflate paths build the tree and call bind. bind finds the two children, the list first,
 * and returns a holder whose getRoot yields the same root it was given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renreren.law.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewShop;

  @NonNull
  public final SmartRefreshLayout refreshlayoutShop;

  private FragmentShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewShop,
      @NonNull SmartRefreshLayout refreshlayoutShop) {
    this.rootView = rootView;
    this.recyclerviewShop = recyclerviewShop;
    this.refreshlayoutShop = refreshlayoutShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the inflater builds no layout params
    // for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. The view is not attached until
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when both are missing: the recycler view is
      // checked first, so its name appears.
      id = R.id.recyclerview_shop;
      RecyclerView recyclerviewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShop == null) {
        break missingId;
      }

      id = R.id.refreshlayout_shop;
      SmartRefreshLayout refreshlayoutShop = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new FragmentShopBinding((LinearLayout) rootView, recyclerviewShop, refreshlayoutShop);
    }
    // The id left from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
