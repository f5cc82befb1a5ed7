/*
 * Binds the contract search-result layout: an empty-state view, a RecyclerView and a refresh
 * container under a LinearLayout root. Both inflate paths end in bind, which finds the three ids
 * in order, builds the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing id. Screens use the public fields to fill the
 * list, handle pull-to-refresh and toggle the empty state.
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
import com.renreren.law.widget.MyEmptyView;

/**
 * All three public views are final and non-null, because the private constructor is reached only
 * after bind's checks pass.
 */
public final class ActivityContractSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEmptyView emptyViewContractSearchResult;

  @NonNull
  public final RecyclerView recyclerViewContractSearchResult;

  @NonNull
  public final SmartRefreshLayout refreshlayoutContractSearchResult;

  private ActivityContractSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull MyEmptyView emptyViewContractSearchResult,
      @NonNull RecyclerView recyclerViewContractSearchResult,
      @NonNull SmartRefreshLayout refreshlayoutContractSearchResult) {
    this.rootView = rootView;
    this.emptyViewContractSearchResult = emptyViewContractSearchResult;
    this.recyclerViewContractSearchResult = recyclerViewContractSearchResult;
    this.refreshlayoutContractSearchResult = refreshlayoutContractSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as this layout's root; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the throw, carrying the failing id in id.
    missingId: {
      id = R.id.empty_view_contract_search_result;
      MyEmptyView emptyViewContractSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContractSearchResult == null) {
        break missingId;
      }

      // This id uses a capitalised "recyclerView" spelling, unlike the lower-case "refreshlayout"
      // id below; it must match the layout's id exactly, character for character.
      id = R.id.recyclerView_contract_search_result;
      RecyclerView recyclerViewContractSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContractSearchResult == null) {
        break missingId;
      }

      id = R.id.refreshlayout_contract_search_result;
      SmartRefreshLayout refreshlayoutContractSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutContractSearchResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityContractSearchResultBinding((LinearLayout) rootView,
          emptyViewContractSearchResult, recyclerViewContractSearchResult,
          refreshlayoutContractSearchResult);
    }
    // Example: with the empty view missing, the first check breaks at once, so the message names
    // empty_view_contract_search_result even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
