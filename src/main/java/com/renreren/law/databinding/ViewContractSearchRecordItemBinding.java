/*
 * Wraps the inflated contract search record item layout, holding its LinearLayout root and the one
 * required text view. Either inflate overload creates the layout and hands it to bind, which
 * throws if the text view is absent.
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

public final class ViewContractSearchRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerContractSearchItem;

  @NonNull
  public final TextView tvContractSearchItem;

  private ViewContractSearchRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerContractSearchItem, @NonNull TextView tvContractSearchItem) {
    this.rootView = rootView;
    this.containerContractSearchItem = containerContractSearchItem;
    this.tvContractSearchItem = tvContractSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractSearchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so LayoutInflater returns the layout root
   * rather than the parent, while a non-null parent still supplies layout parameters; attaching is
   * then done by addView. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ViewContractSearchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contract_search_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractSearchRecordItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the item container.
    LinearLayout containerContractSearchItem = (LinearLayout) rootView;
    int id = R.id.tv_contract_search_item;
    TextView tvContractSearchItem = ViewBindings.findChildViewById(rootView, id);
    if (tvContractSearchItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView and containerContractSearchItem are the same object, so getRoot and that field
    // return one view; a root that is not a LinearLayout has already failed the earlier cast.
    return new ViewContractSearchRecordItemBinding((LinearLayout) rootView, containerContractSearchItem,
        tvContractSearchItem);
  }
}
