/*
 * Wraps the cell_home_law_service layout, eight RadioButtons under a LinearLayout root, in a
 * binding object. inflate creates the tree and hands the root to bind. bind looks up the buttons
 * one by one in field order. The constructor runs only after all eight are found, so every public
 * field of a returned binding is non-null, and the first absent button aborts binding with an
 * exception.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class CellHomeLawServiceBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButtonFlzx;

  @NonNull
  public final RadioButton radioButtonGdfw;

  @NonNull
  public final RadioButton radioButtonHtqc;

  @NonNull
  public final RadioButton radioButtonHtsh;

  @NonNull
  public final RadioButton radioButtonHtxz;

  @NonNull
  public final RadioButton radioButtonQyfw;

  @NonNull
  public final RadioButton radioButtonSrls;

  @NonNull
  public final RadioButton radioButtonZscq;

  private CellHomeLawServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButtonFlzx, @NonNull RadioButton radioButtonGdfw,
      @NonNull RadioButton radioButtonHtqc, @NonNull RadioButton radioButtonHtsh,
      @NonNull RadioButton radioButtonHtxz, @NonNull RadioButton radioButtonQyfw,
      @NonNull RadioButton radioButtonSrls, @NonNull RadioButton radioButtonZscq) {
    this.rootView = rootView;
    this.radioButtonFlzx = radioButtonFlzx;
    this.radioButtonGdfw = radioButtonGdfw;
    this.radioButtonHtqc = radioButtonHtqc;
    this.radioButtonHtsh = radioButtonHtsh;
    this.radioButtonHtxz = radioButtonHtxz;
    this.radioButtonQyfw = radioButtonQyfw;
    this.radioButtonSrls = radioButtonSrls;
    this.radioButtonZscq = radioButtonZscq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeLawServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeLawServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.cell_home_law_service, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeLawServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The eight lookups repeat one pattern: store the id, search below rootView, and break on
      // null. Reordering them changes which id gets reported when several buttons are missing.
      id = R.id.radio_button_flzx;
      RadioButton radioButtonFlzx = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFlzx == null) {
        break missingId;
      }

      id = R.id.radio_button_gdfw;
      RadioButton radioButtonGdfw = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGdfw == null) {
        break missingId;
      }

      id = R.id.radio_button_htqc;
      RadioButton radioButtonHtqc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHtqc == null) {
        break missingId;
      }

      // For example, if radio_button_htsh is absent, this fourth lookup breaks, the three buttons
      // already found are dropped, and the remaining four are never searched for.
      id = R.id.radio_button_htsh;
      RadioButton radioButtonHtsh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHtsh == null) {
        break missingId;
      }

      id = R.id.radio_button_htxz;
      RadioButton radioButtonHtxz = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHtxz == null) {
        break missingId;
      }

      id = R.id.radio_button_qyfw;
      RadioButton radioButtonQyfw = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQyfw == null) {
        break missingId;
      }

      id = R.id.radio_button_srls;
      RadioButton radioButtonSrls = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSrls == null) {
        break missingId;
      }

      id = R.id.radio_button_zscq;
      RadioButton radioButtonZscq = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonZscq == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Adding a ninth button to the layout requires a new
      // field, a constructor parameter, and a lookup above it.
      return new CellHomeLawServiceBinding((LinearLayout) rootView, radioButtonFlzx,
          radioButtonGdfw, radioButtonHtqc, radioButtonHtsh, radioButtonHtxz, radioButtonQyfw,
          radioButtonSrls, radioButtonZscq);
    }
    // getResourceName converts the failing id into a package:id/entry string, which is appended to
    // the fixed prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
