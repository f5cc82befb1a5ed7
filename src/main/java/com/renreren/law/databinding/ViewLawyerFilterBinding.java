/*
 * Binds the lawyer filter layout: a LinearLayout root with confirm and reset buttons and four year
 * radio buttons, all required. Both inflate overloads create the layout and pass it to bind, which
 * resolves the six views in a fixed order and returns a binding only when every one is present;
 * otherwise it throws naming the first view not found.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ViewLawyerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLawyerFilterConfirm;

  @NonNull
  public final Button buttonLawyerFilterReset;

  @NonNull
  public final RadioButton radioButtonYear1;

  @NonNull
  public final RadioButton radioButtonYear10;

  @NonNull
  public final RadioButton radioButtonYear3;

  @NonNull
  public final RadioButton radioButtonYear5;

  private ViewLawyerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLawyerFilterConfirm, @NonNull Button buttonLawyerFilterReset,
      @NonNull RadioButton radioButtonYear1, @NonNull RadioButton radioButtonYear10,
      @NonNull RadioButton radioButtonYear3, @NonNull RadioButton radioButtonYear5) {
    this.rootView = rootView;
    this.buttonLawyerFilterConfirm = buttonLawyerFilterConfirm;
    this.buttonLawyerFilterReset = buttonLawyerFilterReset;
    this.radioButtonYear1 = radioButtonYear1;
    this.radioButtonYear10 = radioButtonYear10;
    this.radioButtonYear3 = radioButtonYear3;
    this.radioButtonYear5 = radioButtonYear5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLawyerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating detached, so the view handed to bind is the
   * layout root rather than the parent; a null parent with attachToParent true fails there.
   */
  @NonNull
  public static ViewLawyerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lawyer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLawyerFilterBinding bind(@NonNull View rootView) {
    // Lookups run confirm, reset, year 1, year 10, year 3, year 5, each nested inside the previous
    // success; id always holds the ID being looked up, so on failure it names the first missing
    // one.
    int id = R.id.button_lawyer_filter_confirm;
    Button buttonLawyerFilterConfirm = ViewBindings.findChildViewById(rootView, id);
    if (buttonLawyerFilterConfirm != null) {
      id = R.id.button_lawyer_filter_reset;
      Button buttonLawyerFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonLawyerFilterReset != null) {
        id = R.id.radio_button_year_1;
        RadioButton radioButtonYear1 = ViewBindings.findChildViewById(rootView, id);
        if (radioButtonYear1 != null) {
          id = R.id.radio_button_year_10;
          RadioButton radioButtonYear10 = ViewBindings.findChildViewById(rootView, id);
          if (radioButtonYear10 != null) {
            id = R.id.radio_button_year_3;
            RadioButton radioButtonYear3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonYear3 != null) {
              id = R.id.radio_button_year_5;
              RadioButton radioButtonYear5 = ViewBindings.findChildViewById(rootView, id);
              if (radioButtonYear5 != null) {
                // Constructor arguments follow the same order as the lookups, and the root cast
                // throws if the layout root is not a LinearLayout.
                return new ViewLawyerFilterBinding((LinearLayout) rootView, buttonLawyerFilterConfirm,
                    buttonLawyerFilterReset, radioButtonYear1, radioButtonYear10, radioButtonYear3,
                    radioButtonYear5);
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null; with radio_button_year_3 absent, for instance,
    // the message names it and the year 5 button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
