/*
 * Binds the private-lawyer dialog layout to typed view references. The inflate overloads build the
 * tree from R.layout.dialog_private_lawyer and pass its root to bind. bind finds eight required
 * children by id: a close ImageButton, six RadioButtons and one TextView. It then wraps them with
 * the root LinearLayout through the private constructor. The first id that is not found ends the
 * lookup and is reported in a NullPointerException.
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

public final class DialogPrivateLawyerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind only accepts a root that is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonPrivateLawyerClose;

  /**
   * The six RadioButton fields map to radio_button_jtgw, radio_button_srgw and the four
   * private-lawyer year ids; this class attaches no listeners and sets no checked state.
   */
  @NonNull
  public final RadioButton radioButtonJtgw;

  @NonNull
  public final RadioButton radioButtonPrivateLawyerYear1;

  @NonNull
  public final RadioButton radioButtonPrivateLawyerYear10;

  @NonNull
  public final RadioButton radioButtonPrivateLawyerYear3;

  @NonNull
  public final RadioButton radioButtonPrivateLawyerYear5;

  @NonNull
  public final RadioButton radioButtonSrgw;

  /**
   * Uses the same id name as the origin-price view in DialogCorporateLegalBinding, but each
   * binding searches only its own root, so the two do not mix.
   */
  @NonNull
  public final TextView textviewPrivateLawyerOriginPrice;

  /**
   * Private, so instances exist only through bind, which has already rejected every null lookup.
   */
  private DialogPrivateLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonPrivateLawyerClose, @NonNull RadioButton radioButtonJtgw,
      @NonNull RadioButton radioButtonPrivateLawyerYear1,
      @NonNull RadioButton radioButtonPrivateLawyerYear10,
      @NonNull RadioButton radioButtonPrivateLawyerYear3,
      @NonNull RadioButton radioButtonPrivateLawyerYear5, @NonNull RadioButton radioButtonSrgw,
      @NonNull TextView textviewPrivateLawyerOriginPrice) {
    this.rootView = rootView;
    this.buttonPrivateLawyerClose = buttonPrivateLawyerClose;
    this.radioButtonJtgw = radioButtonJtgw;
    this.radioButtonPrivateLawyerYear1 = radioButtonPrivateLawyerYear1;
    this.radioButtonPrivateLawyerYear10 = radioButtonPrivateLawyerYear10;
    this.radioButtonPrivateLawyerYear3 = radioButtonPrivateLawyerYear3;
    this.radioButtonPrivateLawyerYear5 = radioButtonPrivateLawyerYear5;
    this.radioButtonSrgw = radioButtonSrgw;
    this.textviewPrivateLawyerOriginPrice = textviewPrivateLawyerOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because it would then return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_private_lawyer, parent, false);
    // Needs a non-null parent when attachToParent is true, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateLawyerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the message: the close button is checked first, then
      // radio_button_jtgw, then the years 1, 10, 3, 5, then radio_button_srgw and the text view.
      id = R.id.button_private_lawyer_close;
      ImageButton buttonPrivateLawyerClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivateLawyerClose == null) {
        break missingId;
      }

      id = R.id.radio_button_jtgw;
      RadioButton radioButtonJtgw = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJtgw == null) {
        break missingId;
      }

      id = R.id.radio_button_private_lawyer_year_1;
      RadioButton radioButtonPrivateLawyerYear1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrivateLawyerYear1 == null) {
        break missingId;
      }

      // If radio_button_private_lawyer_year_1 is found but year_10 and year_3 are both absent, the
      // break happens here, so year_10 is the id named.
      id = R.id.radio_button_private_lawyer_year_10;
      RadioButton radioButtonPrivateLawyerYear10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrivateLawyerYear10 == null) {
        break missingId;
      }

      id = R.id.radio_button_private_lawyer_year_3;
      RadioButton radioButtonPrivateLawyerYear3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrivateLawyerYear3 == null) {
        break missingId;
      }

      id = R.id.radio_button_private_lawyer_year_5;
      RadioButton radioButtonPrivateLawyerYear5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrivateLawyerYear5 == null) {
        break missingId;
      }

      id = R.id.radio_button_srgw;
      RadioButton radioButtonSrgw = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSrgw == null) {
        break missingId;
      }

      id = R.id.textview_private_lawyer_origin_price;
      TextView textviewPrivateLawyerOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrivateLawyerOriginPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new DialogPrivateLawyerBinding((LinearLayout) rootView, buttonPrivateLawyerClose,
          radioButtonJtgw, radioButtonPrivateLawyerYear1, radioButtonPrivateLawyerYear10,
          radioButtonPrivateLawyerYear3, radioButtonPrivateLawyerYear5, radioButtonSrgw,
          textviewPrivateLawyerOriginPrice);
    }
    // Turns the id left in place at the break into its entry name, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/ and the missing id's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
