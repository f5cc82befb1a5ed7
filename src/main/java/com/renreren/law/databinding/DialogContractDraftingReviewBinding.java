/*
 * Gives typed access to the ten required child views of the dialog_contract_drafting_review
 * layout: a close ImageButton, eight RadioButtons and a TextView, all under a LinearLayout root.
 * inflate creates the layout and passes its root to bind, which finds every child by ID and throws
 * on the first one missing. A returned holder therefore never has a null field. The same ID name,
 * button_draft_review_close, is also bound by DialogContractCategoryBinding; lookups are confined
 * to the given root, so each layout resolves its own copy.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class DialogContractDraftingReviewBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDraftReviewClose;

  @NonNull
  public final RadioButton radioButtonDraftReviewJjqc;

  @NonNull
  public final RadioButton radioButtonDraftReviewJjsh;

  @NonNull
  public final RadioButton radioButtonDraftReviewPtqc;

  @NonNull
  public final RadioButton radioButtonDraftReviewPtsh;

  @NonNull
  public final RadioButton radioButtonDraftReviewYear1;

  @NonNull
  public final RadioButton radioButtonDraftReviewYear10;

  @NonNull
  public final RadioButton radioButtonDraftReviewYear3;

  @NonNull
  public final RadioButton radioButtonDraftReviewYear5;

  @NonNull
  public final TextView textviewDraftReviewOriginPrice;

  /**
   * Private, so a holder only comes from bind after all ten lookups have succeeded.
   */
  private DialogContractDraftingReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDraftReviewClose,
      @NonNull RadioButton radioButtonDraftReviewJjqc,
      @NonNull RadioButton radioButtonDraftReviewJjsh,
      @NonNull RadioButton radioButtonDraftReviewPtqc,
      @NonNull RadioButton radioButtonDraftReviewPtsh,
      @NonNull RadioButton radioButtonDraftReviewYear1,
      @NonNull RadioButton radioButtonDraftReviewYear10,
      @NonNull RadioButton radioButtonDraftReviewYear3,
      @NonNull RadioButton radioButtonDraftReviewYear5,
      @NonNull TextView textviewDraftReviewOriginPrice) {
    this.rootView = rootView;
    this.buttonDraftReviewClose = buttonDraftReviewClose;
    this.radioButtonDraftReviewJjqc = radioButtonDraftReviewJjqc;
    this.radioButtonDraftReviewJjsh = radioButtonDraftReviewJjsh;
    this.radioButtonDraftReviewPtqc = radioButtonDraftReviewPtqc;
    this.radioButtonDraftReviewPtsh = radioButtonDraftReviewPtsh;
    this.radioButtonDraftReviewYear1 = radioButtonDraftReviewYear1;
    this.radioButtonDraftReviewYear10 = radioButtonDraftReviewYear10;
    this.radioButtonDraftReviewYear3 = radioButtonDraftReviewYear3;
    this.radioButtonDraftReviewYear5 = radioButtonDraftReviewYear5;
    this.textviewDraftReviewOriginPrice = textviewDraftReviewOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractDraftingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractDraftingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only shapes layout params, and addView attaches the
    // root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contract_drafting_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached, when requested, before bind checks its children.
    return bind(root);
  }

  @NonNull
  public static DialogContractDraftingReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // id is set before every lookup, so after a break it names the missing view; only the first
    // gap in this order is ever reported.
    missingId: {
      id = R.id.button_draft_review_close;
      ImageButton buttonDraftReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonDraftReviewClose == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_jjqc;
      RadioButton radioButtonDraftReviewJjqc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewJjqc == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_jjsh;
      RadioButton radioButtonDraftReviewJjsh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewJjsh == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_ptqc;
      RadioButton radioButtonDraftReviewPtqc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewPtqc == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_ptsh;
      RadioButton radioButtonDraftReviewPtsh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewPtsh == null) {
        break missingId;
      }

      // The year lookups run in field order, not numeric order: year_1, year_10, year_3, year_5,
      // so if year_3 and year_10 were both absent, year_10 would be named in the error.
      id = R.id.radio_button_draft_review_year_1;
      RadioButton radioButtonDraftReviewYear1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewYear1 == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_year_10;
      RadioButton radioButtonDraftReviewYear10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewYear10 == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_year_3;
      RadioButton radioButtonDraftReviewYear3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewYear3 == null) {
        break missingId;
      }

      id = R.id.radio_button_draft_review_year_5;
      RadioButton radioButtonDraftReviewYear5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDraftReviewYear5 == null) {
        break missingId;
      }

      id = R.id.textview_draft_review_origin_price;
      // A view with this ID that is not a TextView fails the cast on assignment instead of coming
      // back as null.
      TextView textviewDraftReviewOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDraftReviewOriginPrice == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups returned a view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogContractDraftingReviewBinding((LinearLayout) rootView,
          buttonDraftReviewClose, radioButtonDraftReviewJjqc, radioButtonDraftReviewJjsh,
          radioButtonDraftReviewPtqc, radioButtonDraftReviewPtsh, radioButtonDraftReviewYear1,
          radioButtonDraftReviewYear10, radioButtonDraftReviewYear3, radioButtonDraftReviewYear5,
          textviewDraftReviewOriginPrice);
    }
    // Builds the message from the full resource name, for example
    // com.renreren.law:id/radio_button_draft_review_year_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
