/*
 * Holds typed references to the nine required child views of the cell_lawyer_group layout, so
 * callers reach each one through a final field instead of repeated lookups. A caller either uses
 * inflate, which builds the layout and passes its root to bind, or calls bind directly on a view
 * tree it already has. bind looks up every child by ID and builds the holder only when all nine
 * are found; otherwise it throws. So a finished holder never has a null field, and its fields are
 * fixed once the private constructor has set them.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;

public final class CellLawyerGroupBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts whatever root it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContactNow;

  @NonNull
  public final QMUIFloatLayout floatLayoutLawyerHonor;

  @NonNull
  public final ImageView imageviewCellGroupLawyer;

  @NonNull
  public final TextView textviewCellGroupAreaExpertise;

  @NonNull
  public final TextView textviewCellGroupLawyerName;

  @NonNull
  public final TextView textviewLawyerCompanyName;

  @NonNull
  public final TextView textviewLawyerQualificationIntro;

  @NonNull
  public final TextView textviewLawyerReplySpeed;

  @NonNull
  public final TextView textviewLawyerTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CellLawyerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContactNow, @NonNull QMUIFloatLayout floatLayoutLawyerHonor,
      @NonNull ImageView imageviewCellGroupLawyer,
      @NonNull TextView textviewCellGroupAreaExpertise,
      @NonNull TextView textviewCellGroupLawyerName, @NonNull TextView textviewLawyerCompanyName,
      @NonNull TextView textviewLawyerQualificationIntro,
      @NonNull TextView textviewLawyerReplySpeed, @NonNull TextView textviewLawyerTitle) {
    this.rootView = rootView;
    this.buttonContactNow = buttonContactNow;
    this.floatLayoutLawyerHonor = floatLayoutLawyerHonor;
    this.imageviewCellGroupLawyer = imageviewCellGroupLawyer;
    this.textviewCellGroupAreaExpertise = textviewCellGroupAreaExpertise;
    this.textviewCellGroupLawyerName = textviewCellGroupLawyerName;
    this.textviewLawyerCompanyName = textviewLawyerCompanyName;
    this.textviewLawyerQualificationIntro = textviewLawyerQualificationIntro;
    this.textviewLawyerReplySpeed = textviewLawyerReplySpeed;
    this.textviewLawyerTitle = textviewLawyerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLawyerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLawyerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent, if given, still
    // supplies layout params for the root while the explicit addView below does the attaching;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.cell_lawyer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so the root is already inside parent when its children are
    // checked.
    return bind(root);
  }

  @NonNull
  public static CellLawyerGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
    // out, id still holds that view's ID; checks run in field order and only the first missing
    // view is reported.
    missingId: {
      id = R.id.button_contact_now;
      // findChildViewById searches the views under rootView; a view with this ID but a different
      // type fails the cast on assignment instead of returning null.
      LinearLayout buttonContactNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactNow == null) {
        break missingId;
      }

      id = R.id.float_layout_lawyer_honor;
      QMUIFloatLayout floatLayoutLawyerHonor = ViewBindings.findChildViewById(rootView, id);
      if (floatLayoutLawyerHonor == null) {
        break missingId;
      }

      id = R.id.imageview_cell_group_lawyer;
      ImageView imageviewCellGroupLawyer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCellGroupLawyer == null) {
        break missingId;
      }

      id = R.id.textview_cell_group_area_expertise;
      TextView textviewCellGroupAreaExpertise = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellGroupAreaExpertise == null) {
        break missingId;
      }

      id = R.id.textview_cell_group_lawyer_name;
      TextView textviewCellGroupLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellGroupLawyerName == null) {
        break missingId;
      }

      id = R.id.textview_lawyer_company_name;
      TextView textviewLawyerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textviewLawyerCompanyName == null) {
        break missingId;
      }

      id = R.id.textview_lawyer_qualification_intro;
      TextView textviewLawyerQualificationIntro = ViewBindings.findChildViewById(rootView, id);
      if (textviewLawyerQualificationIntro == null) {
        break missingId;
      }

      id = R.id.textview_lawyer_reply_speed;
      TextView textviewLawyerReplySpeed = ViewBindings.findChildViewById(rootView, id);
      if (textviewLawyerReplySpeed == null) {
        break missingId;
      }

      id = R.id.textview_lawyer_title;
      TextView textviewLawyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLawyerTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CellLawyerGroupBinding((LinearLayout) rootView, buttonContactNow,
          floatLayoutLawyerHonor, imageviewCellGroupLawyer, textviewCellGroupAreaExpertise,
          textviewCellGroupLawyerName, textviewLawyerCompanyName, textviewLawyerQualificationIntro,
          textviewLawyerReplySpeed, textviewLawyerTitle);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.renreren.law:id/textview_lawyer_title, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller receives either a complete holder or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
