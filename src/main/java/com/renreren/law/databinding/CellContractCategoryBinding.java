/*
 * Holds the cell_contract_category layout's LinearLayout root and one TextView. Both inflate
 * overloads end in bind, which finds the TextView by id among the root's descendants and throws a
 * NullPointerException naming the id when it is absent.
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

public final class CellContractCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellContractCategoryName;

  private CellContractCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellContractCategoryName) {
    this.rootView = rootView;
    this.cellContractCategoryName = cellContractCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContractCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContractCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only gives layout parameters. addView below
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_contract_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContractCategoryBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break here always reports cell_contract_category_name.
    missingId: {
      id = R.id.cell_contract_category_name;
      TextView cellContractCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (cellContractCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CellContractCategoryBinding((LinearLayout) rootView, cellContractCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
