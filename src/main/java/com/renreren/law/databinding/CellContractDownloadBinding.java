/*
 * Wraps the cell_contract_download layout so callers reach its five child views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id and then either builds the binding through
 * the private constructor or throws, naming the first id it could not find.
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

public final class CellContractDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContractRecordDownload;

  @NonNull
  public final TextView tvContractRecordDownloadTime;

  @NonNull
  public final TextView tvContractRecordName;

  @NonNull
  public final TextView tvContractRecordTotalfee;

  @NonNull
  public final TextView tvContractRecordType;

  private CellContractDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContractRecordDownload,
      @NonNull TextView tvContractRecordDownloadTime, @NonNull TextView tvContractRecordName,
      @NonNull TextView tvContractRecordTotalfee, @NonNull TextView tvContractRecordType) {
    this.rootView = rootView;
    this.btnContractRecordDownload = btnContractRecordDownload;
    this.tvContractRecordDownloadTime = tvContractRecordDownloadTime;
    this.tvContractRecordName = tvContractRecordName;
    this.tvContractRecordTotalfee = tvContractRecordTotalfee;
    this.tvContractRecordType = tvContractRecordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContractDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind needs. Attaching is then done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_contract_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContractDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when two views are missing only
      // the earlier one is reported.
      id = R.id.btn_contract_record_download;
      LinearLayout btnContractRecordDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnContractRecordDownload == null) {
        break missingId;
      }

      id = R.id.tv_contract_record_download_time;
      TextView tvContractRecordDownloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractRecordDownloadTime == null) {
        break missingId;
      }

      id = R.id.tv_contract_record_name;
      TextView tvContractRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractRecordName == null) {
        break missingId;
      }

      id = R.id.tv_contract_record_totalfee;
      TextView tvContractRecordTotalfee = ViewBindings.findChildViewById(rootView, id);
      if (tvContractRecordTotalfee == null) {
        break missingId;
      }

      id = R.id.tv_contract_record_type;
      TextView tvContractRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractRecordType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root makes bind throw
      // ClassCastException rather than the missing-view error.
      return new CellContractDownloadBinding((LinearLayout) rootView, btnContractRecordDownload,
          tvContractRecordDownloadTime, tvContractRecordName, tvContractRecordTotalfee,
          tvContractRecordType);
    }
    // id still holds the last id tried. For example, if the third lookup failed it is
    // R.id.tv_contract_record_name, and getResourceName turns it into a package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
