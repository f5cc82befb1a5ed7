/*
 * Wraps the cell_item_lawyer layout, one image and three text views under a LinearLayout root, in
 * a binding object. The inflate overloads create the tree and delegate to bind. bind checks that
 * all four children exist, in field order, before building the instance, and on the first missing
 * one it throws with that view's resource name.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class CellItemLawyerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it. Every public field below is a descendant of this view located by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewCellLawyer;

  @NonNull
  public final TextView textviewCellLawyerName;

  @NonNull
  public final TextView textviewCellLawyerWorkPlace;

  @NonNull
  public final TextView textviewCellLawyerWorkYear;

  private CellItemLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewCellLawyer, @NonNull TextView textviewCellLawyerName,
      @NonNull TextView textviewCellLawyerWorkPlace, @NonNull TextView textviewCellLawyerWorkYear) {
    this.rootView = rootView;
    this.imageviewCellLawyer = imageviewCellLawyer;
    this.textviewCellLawyerName = textviewCellLawyerName;
    this.textviewCellLawyerWorkPlace = textviewCellLawyerWorkPlace;
    this.textviewCellLawyerWorkYear = textviewCellLawyerWorkYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. That root is what bind
    // must receive for the cast and lookups to succeed.
    View root = inflater.inflate(R.layout.cell_item_lawyer, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemLawyerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break always leaves id naming the view
      // that was not found.
      id = R.id.imageview_cell_lawyer;
      ImageView imageviewCellLawyer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCellLawyer == null) {
        break missingId;
      }

      id = R.id.textview_cell_lawyer_name;
      TextView textviewCellLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellLawyerName == null) {
        break missingId;
      }

      id = R.id.textview_cell_lawyer_work_place;
      TextView textviewCellLawyerWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellLawyerWorkPlace == null) {
        break missingId;
      }

      id = R.id.textview_cell_lawyer_work_year;
      TextView textviewCellLawyerWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellLawyerWorkYear == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view exception.
      return new CellItemLawyerBinding((LinearLayout) rootView, imageviewCellLawyer,
          textviewCellLawyerName, textviewCellLawyerWorkPlace, textviewCellLawyerWorkYear);
    }
    // For example, if only the work-year view is absent, the other three are found and discarded,
    // id holds R.id.textview_cell_lawyer_work_year, and its package:id/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
