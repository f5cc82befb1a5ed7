/*
 * Binds the more-service dialog layout to typed view references. The inflate overloads build the
 * tree from R.layout.dialog_more_service and pass its root to bind. bind finds a close
 * ImageButton, four year RadioButtons and one TextView by id, and only then calls the private
 * constructor with the root LinearLayout. The first missing id ends the lookup and is named in a
 * NullPointerException.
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

public final class DialogMoreServiceBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the supplied root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMoreClose;

  /**
   * Four RadioButton fields follow for the year_1, year_10, year_3 and year_5 ids; this class
   * wires no listeners or checked state.
   */
  @NonNull
  public final RadioButton radioButtonMoreYear1;

  @NonNull
  public final RadioButton radioButtonMoreYear10;

  @NonNull
  public final RadioButton radioButtonMoreYear3;

  @NonNull
  public final RadioButton radioButtonMoreYear5;

  @NonNull
  public final TextView textviewMoreOriginPrice;

  /**
   * Private, so only bind creates instances, after each of the six lookups has passed its null
   * check.
   */
  private DialogMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonMoreClose, @NonNull RadioButton radioButtonMoreYear1,
      @NonNull RadioButton radioButtonMoreYear10, @NonNull RadioButton radioButtonMoreYear3,
      @NonNull RadioButton radioButtonMoreYear5, @NonNull TextView textviewMoreOriginPrice) {
    this.rootView = rootView;
    this.buttonMoreClose = buttonMoreClose;
    this.radioButtonMoreYear1 = radioButtonMoreYear1;
    this.radioButtonMoreYear10 = radioButtonMoreYear10;
    this.radioButtonMoreYear3 = radioButtonMoreYear3;
    this.radioButtonMoreYear5 = radioButtonMoreYear5;
    this.textviewMoreOriginPrice = textviewMoreOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent rather than the new root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_more_service, parent, false);
    // attachToParent true needs a non-null parent; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_more_close;
      ImageButton buttonMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreClose == null) {
        break missingId;
      }

      // The year ids are checked in the order 1, 10, 3, 5, so if both radio_button_more_year_3 and
      // radio_button_more_year_10 are missing, the exception names year_10.
      id = R.id.radio_button_more_year_1;
      RadioButton radioButtonMoreYear1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMoreYear1 == null) {
        break missingId;
      }

      id = R.id.radio_button_more_year_10;
      RadioButton radioButtonMoreYear10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMoreYear10 == null) {
        break missingId;
      }

      id = R.id.radio_button_more_year_3;
      RadioButton radioButtonMoreYear3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMoreYear3 == null) {
        break missingId;
      }

      id = R.id.radio_button_more_year_5;
      RadioButton radioButtonMoreYear5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMoreYear5 == null) {
        break missingId;
      }

      id = R.id.textview_more_origin_price;
      TextView textviewMoreOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewMoreOriginPrice == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new DialogMoreServiceBinding((LinearLayout) rootView, buttonMoreClose,
          radioButtonMoreYear1, radioButtonMoreYear10, radioButtonMoreYear3, radioButtonMoreYear5,
          textviewMoreOriginPrice);
    }
    // Converts the int id held at the break into its resource entry name, for example one ending
    // in id/radio_button_more_year_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
