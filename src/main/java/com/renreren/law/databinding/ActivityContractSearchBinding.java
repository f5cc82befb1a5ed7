/*
 * Binds the contract-search layout, whose only required child is a float layout that holds the
 * search records. With a single view to check, bind tests it directly and throws a
 * NullPointerException naming the id if it is absent. The inflate methods produce the root and
 * pass it to bind.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;

public final class ActivityContractSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout floatLayoutContractSearchRecord;

  private ActivityContractSearchBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout floatLayoutContractSearchRecord) {
    this.rootView = rootView;
    this.floatLayoutContractSearchRecord = floatLayoutContractSearchRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attachment is done separately so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_contract_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSearchBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a miss throws at once with the id turned into its
    // "package:id/name" resource name.
    int id = R.id.float_layout_contract_search_record;
    QMUIFloatLayout floatLayoutContractSearchRecord = ViewBindings.findChildViewById(rootView, id);
    if (floatLayoutContractSearchRecord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root passed in is not a LinearLayout.
    return new ActivityContractSearchBinding((LinearLayout) rootView,
        floatLayoutContractSearchRecord);
  }
}
