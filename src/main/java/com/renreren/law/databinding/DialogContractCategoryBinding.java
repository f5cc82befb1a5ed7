/*
 * Gives typed access to the dialog_contract_category layout: a close ImageButton, a RecyclerView
 * and a header LinearLayout under a LinearLayout root. inflate builds the layout and hands the
 * root to bind; bind looks up the three children by ID and throws on the first one missing. A
 * returned holder therefore has no null fields, and callers fill the RecyclerView and wire the
 * button through these references.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class DialogContractCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDraftReviewClose;

  @NonNull
  public final RecyclerView recyclerViewSelectContractCategory;

  @NonNull
  public final LinearLayout selectContractCategoryHeader;

  private DialogContractCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDraftReviewClose,
      @NonNull RecyclerView recyclerViewSelectContractCategory,
      @NonNull LinearLayout selectContractCategoryHeader) {
    this.rootView = rootView;
    this.buttonDraftReviewClose = buttonDraftReviewClose;
    this.recyclerViewSelectContractCategory = recyclerViewSelectContractCategory;
    this.selectContractCategoryHeader = selectContractCategoryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent contributes only layout params; addView then
    // attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_contract_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // id is written before each lookup, so a break leaves it holding the ID of the view that was
    // not found; the order is close button, list, header.
    missingId: {
      id = R.id.button_draft_review_close;
      ImageButton buttonDraftReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonDraftReviewClose == null) {
        break missingId;
      }

      id = R.id.recyclerView_select_contract_category;
      // This ID's resource name mixes camel case and underscores,
      // recyclerView_select_contract_category, and that exact spelling is what appears in the
      // error message if it is missing.
      RecyclerView recyclerViewSelectContractCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectContractCategory == null) {
        break missingId;
      }

      id = R.id.select_contract_category_header;
      LinearLayout selectContractCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectContractCategoryHeader == null) {
        break missingId;
      }

      // Reached only once all three children exist; the root must be a LinearLayout for the cast
      // to succeed.
      return new DialogContractCategoryBinding((LinearLayout) rootView, buttonDraftReviewClose,
          recyclerViewSelectContractCategory, selectContractCategoryHeader);
    }
    // Maps the numeric ID to its resource name, for example
    // com.renreren.law:id/button_draft_review_close, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
