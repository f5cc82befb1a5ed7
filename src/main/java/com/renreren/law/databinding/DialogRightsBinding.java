/*
 * Binds the rights dialog layout to typed view references. The inflate overloads build the tree
 * from R.layout.dialog_rights and pass its root to bind. bind finds nine required children by id:
 * a close ImageButton, seven RadioButtons and one TextView. It then passes them with the root
 * LinearLayout to the private constructor. If any id is absent, the first one is named in a
 * NullPointerException and no binding is created.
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

public final class DialogRightsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the supplied root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonRightsClose;

  /**
   * The seven RadioButton fields map to radio_button_bqxg, radio_button_sbxg, radio_button_zlxg
   * and the four rights year ids; this class sets no listeners or checked state on them.
   */
  @NonNull
  public final RadioButton radioButtonBqxg;

  @NonNull
  public final RadioButton radioButtonRightsYear1;

  @NonNull
  public final RadioButton radioButtonRightsYear10;

  @NonNull
  public final RadioButton radioButtonRightsYear3;

  @NonNull
  public final RadioButton radioButtonRightsYear5;

  @NonNull
  public final RadioButton radioButtonSbxg;

  @NonNull
  public final RadioButton radioButtonZlxg;

  @NonNull
  public final TextView textviewRightsOriginPrice;

  /**
   * Private, so instances come only from bind after all nine lookups have been checked.
   */
  private DialogRightsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonRightsClose, @NonNull RadioButton radioButtonBqxg,
      @NonNull RadioButton radioButtonRightsYear1, @NonNull RadioButton radioButtonRightsYear10,
      @NonNull RadioButton radioButtonRightsYear3, @NonNull RadioButton radioButtonRightsYear5,
      @NonNull RadioButton radioButtonSbxg, @NonNull RadioButton radioButtonZlxg,
      @NonNull TextView textviewRightsOriginPrice) {
    this.rootView = rootView;
    this.buttonRightsClose = buttonRightsClose;
    this.radioButtonBqxg = radioButtonBqxg;
    this.radioButtonRightsYear1 = radioButtonRightsYear1;
    this.radioButtonRightsYear10 = radioButtonRightsYear10;
    this.radioButtonRightsYear3 = radioButtonRightsYear3;
    this.radioButtonRightsYear5 = radioButtonRightsYear5;
    this.radioButtonSbxg = radioButtonSbxg;
    this.radioButtonZlxg = radioButtonZlxg;
    this.textviewRightsOriginPrice = textviewRightsOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return the parent, so the new root is attached
    // separately and handed to bind directly.
    View root = inflater.inflate(R.layout.dialog_rights, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order: close, bqxg, years 1, 10, 3, 5, sbxg, zlxg and the text view.
      // The exception names the earliest missing one in that list.
      id = R.id.button_rights_close;
      ImageButton buttonRightsClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightsClose == null) {
        break missingId;
      }

      id = R.id.radio_button_bqxg;
      RadioButton radioButtonBqxg = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBqxg == null) {
        break missingId;
      }

      id = R.id.radio_button_rights_year_1;
      RadioButton radioButtonRightsYear1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRightsYear1 == null) {
        break missingId;
      }

      // Because year_10 is checked before year_3, a layout lacking both reports
      // radio_button_rights_year_10.
      id = R.id.radio_button_rights_year_10;
      RadioButton radioButtonRightsYear10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRightsYear10 == null) {
        break missingId;
      }

      id = R.id.radio_button_rights_year_3;
      RadioButton radioButtonRightsYear3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRightsYear3 == null) {
        break missingId;
      }

      id = R.id.radio_button_rights_year_5;
      RadioButton radioButtonRightsYear5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRightsYear5 == null) {
        break missingId;
      }

      id = R.id.radio_button_sbxg;
      RadioButton radioButtonSbxg = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSbxg == null) {
        break missingId;
      }

      id = R.id.radio_button_zlxg;
      RadioButton radioButtonZlxg = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonZlxg == null) {
        break missingId;
      }

      id = R.id.textview_rights_origin_price;
      TextView textviewRightsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewRightsOriginPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new DialogRightsBinding((LinearLayout) rootView, buttonRightsClose, radioButtonBqxg,
          radioButtonRightsYear1, radioButtonRightsYear10, radioButtonRightsYear3,
          radioButtonRightsYear5, radioButtonSbxg, radioButtonZlxg, textviewRightsOriginPrice);
    }
    // Resolves the int id held at the break into its resource entry name, for example one ending
    // in id/radio_button_zlxg, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
