/*
 * Binds the contract-template layout: a category button row with a text showing the category name,
 * plus a list, a refresh container and an empty-state view. inflate always ends in bind, which
 * checks five ids in a fixed order and builds the binding only when every one is found. The first
 * missing id triggers a NullPointerException whose message carries that id's resource name.
 * Screens then use the public fields to list templates, refresh them and show the chosen category.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renreren.law.R;
import com.renreren.law.widget.MyEmptyView;

/**
 * Only bind calls the private constructor, so no public view field can be null on an instance.
 */
public final class ActivityContractTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the "button" prefix this field is a LinearLayout, so it is a row container, not a
   * Button, and needs a click listener set on the layout itself.
   */
  @NonNull
  public final LinearLayout buttonContractTemplateCategory;

  @NonNull
  public final MyEmptyView emptyViewContractTemplate;

  @NonNull
  public final RecyclerView recyclerViewContractTemplate;

  @NonNull
  public final SmartRefreshLayout refreshlayoutContractTemplate;

  @NonNull
  public final TextView tvContractCategoryName;

  private ActivityContractTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContractTemplateCategory,
      @NonNull MyEmptyView emptyViewContractTemplate,
      @NonNull RecyclerView recyclerViewContractTemplate,
      @NonNull SmartRefreshLayout refreshlayoutContractTemplate,
      @NonNull TextView tvContractCategoryName) {
    this.rootView = rootView;
    this.buttonContractTemplateCategory = buttonContractTemplateCategory;
    this.emptyViewContractTemplate = emptyViewContractTemplate;
    this.recyclerViewContractTemplate = recyclerViewContractTemplate;
    this.refreshlayoutContractTemplate = refreshlayoutContractTemplate;
    this.tvContractCategoryName = tvContractCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of the parent, which
    // bind and getRoot depend on; attaching happens below only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_contract_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here and skips the return, so the throw below runs with id still
    // set to that lookup's id.
    missingId: {
      // If several views are missing, only the first in this order is reported: a layout lacking
      // both the category row and the name text fails on button_contract_template_category.
      id = R.id.button_contract_template_category;
      LinearLayout buttonContractTemplateCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonContractTemplateCategory == null) {
        break missingId;
      }

      id = R.id.empty_view_contract_template;
      MyEmptyView emptyViewContractTemplate = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContractTemplate == null) {
        break missingId;
      }

      id = R.id.recyclerView_contract_template;
      RecyclerView recyclerViewContractTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContractTemplate == null) {
        break missingId;
      }

      id = R.id.refreshlayout_contract_template;
      SmartRefreshLayout refreshlayoutContractTemplate = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutContractTemplate == null) {
        break missingId;
      }

      id = R.id.tv_contract_category_name;
      TextView tvContractCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even though
      // every child was found.
      return new ActivityContractTemplateBinding((LinearLayout) rootView,
          buttonContractTemplateCategory, emptyViewContractTemplate, recyclerViewContractTemplate,
          refreshlayoutContractTemplate, tvContractCategoryName);
    }
    // getResourceName gives the id's "package:id/name" string, so the exception names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
