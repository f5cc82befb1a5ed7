/*
 * Wraps the cell_home_lawyer layout, a LinearLayout holding a RecyclerView, in a binding object.
 * inflate builds the tree and passes its root to bind. bind makes a single lookup and either
 * returns the binding or throws.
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

import com.renreren.law.R;

public final class CellHomeLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLawyer;

  private CellHomeLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewLawyer) {
    this.rootView = rootView;
    this.recyclerviewLawyer = recyclerviewLawyer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the layout root that bind casts; a true request is served by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeLawyerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recyclerview_lawyer;
      // This is the only lookup, so a failure here always reports recyclerview_lawyer.
      RecyclerView recyclerviewLawyer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLawyer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CellHomeLawyerBinding((LinearLayout) rootView, recyclerviewLawyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
