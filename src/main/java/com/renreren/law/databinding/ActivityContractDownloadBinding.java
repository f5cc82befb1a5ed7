/*
 * Binds the contract-download layout: a FrameLayout root holding an empty-state view, a list and a
 * refresh container. inflate always finishes in bind, which checks the three ids in order and
 * throws a NullPointerException naming the first one not found under the root. The public fields
 * let the screen drive the list, the pull-to-refresh container and the empty view without calling
 * findViewById itself.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renreren.law.R;
import com.renreren.law.widget.MyEmptyView;

/**
 * Instances come only from bind, so all three public views are guaranteed non-null once an object
 * exists.
 */
public final class ActivityContractDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyEmptyView emptyViewContractDownload;

  @NonNull
  public final RecyclerView recyclerviewContractDownload;

  @NonNull
  public final SmartRefreshLayout refreshlayoutContractDownload;

  private ActivityContractDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull MyEmptyView emptyViewContractDownload,
      @NonNull RecyclerView recyclerviewContractDownload,
      @NonNull SmartRefreshLayout refreshlayoutContractDownload) {
    this.rootView = rootView;
    this.emptyViewContractDownload = emptyViewContractDownload;
    this.recyclerviewContractDownload = recyclerviewContractDownload;
    this.refreshlayoutContractDownload = refreshlayoutContractDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a true
    // attachToParent with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup control leaves this block with id set to the missing view's id, so the
    // exception below names exactly that view.
    missingId: {
      id = R.id.empty_view_contract_download;
      MyEmptyView emptyViewContractDownload = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContractDownload == null) {
        break missingId;
      }

      id = R.id.recyclerview_contract_download;
      RecyclerView recyclerviewContractDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewContractDownload == null) {
        break missingId;
      }

      id = R.id.refreshlayout_contract_download;
      SmartRefreshLayout refreshlayoutContractDownload = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutContractDownload == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new ActivityContractDownloadBinding((FrameLayout) rootView, emptyViewContractDownload,
          recyclerviewContractDownload, refreshlayoutContractDownload);
    }
    // Example: if only the refresh layout is absent, id still holds
    // refreshlayout_contract_download, and the message names it in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
