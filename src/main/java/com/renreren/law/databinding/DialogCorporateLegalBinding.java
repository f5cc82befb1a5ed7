/*
 * Binds the corporate-legal dialog layout to typed view references. The inflate overloads build
 * the tree from R.layout.dialog_corporate_legal and pass its root to bind. bind looks up nine
 * required children by id and only then calls the private constructor. The result keeps the root
 * LinearLayout plus one close ImageButton, seven RadioButtons and one TextView as final fields. A
 * layout lacking any of those ids fails in bind with a NullPointerException that names the first
 * missing id, so a partly filled binding is not returned.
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

public final class DialogCorporateLegalBinding implements ViewBinding {
  /**
   * Root of the layout tree, handed out by getRoot; it is typed LinearLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonCorporateLegalClose;

  /**
   * The seven RadioButton fields hold the views with the matching radio_button ids; this class
   * sets no listeners or checked state, so selection is left to the layout and the caller.
   */
  @NonNull
  public final RadioButton radioButtonPayMonth;

  @NonNull
  public final RadioButton radioButtonPayQuarter;

  @NonNull
  public final RadioButton radioButtonPayYear;

  @NonNull
  public final RadioButton radioButtonVipChuji;

  @NonNull
  public final RadioButton radioButtonVipGaoji;

  @NonNull
  public final RadioButton radioButtonVipZhongji;

  @NonNull
  public final RadioButton radioButtonVipZungui;

  /**
   * Resolved only among the descendants of this binding's own root, so the same id name in another
   * layout does not clash with it.
   */
  @NonNull
  public final TextView textviewPrivateLawyerOriginPrice;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself stores references without checking.
   */
  private DialogCorporateLegalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonCorporateLegalClose, @NonNull RadioButton radioButtonPayMonth,
      @NonNull RadioButton radioButtonPayQuarter, @NonNull RadioButton radioButtonPayYear,
      @NonNull RadioButton radioButtonVipChuji, @NonNull RadioButton radioButtonVipGaoji,
      @NonNull RadioButton radioButtonVipZhongji, @NonNull RadioButton radioButtonVipZungui,
      @NonNull TextView textviewPrivateLawyerOriginPrice) {
    this.rootView = rootView;
    this.buttonCorporateLegalClose = buttonCorporateLegalClose;
    this.radioButtonPayMonth = radioButtonPayMonth;
    this.radioButtonPayQuarter = radioButtonPayQuarter;
    this.radioButtonPayYear = radioButtonPayYear;
    this.radioButtonVipChuji = radioButtonVipChuji;
    this.radioButtonVipGaoji = radioButtonVipGaoji;
    this.radioButtonVipZhongji = radioButtonVipZhongji;
    this.radioButtonVipZungui = radioButtonVipZungui;
    this.textviewPrivateLawyerOriginPrice = textviewPrivateLawyerOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogCorporateLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorporateLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater returns the parent instead of
    // the new view when it attaches; adding the view by hand keeps root pointing at the layout's
    // own LinearLayout for bind.
    View root = inflater.inflate(R.layout.dialog_corporate_legal, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the required ids, including one inflated elsewhere; the root
   * itself must be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogCorporateLegalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest, the close button first.
      id = R.id.button_corporate_legal_close;
      ImageButton buttonCorporateLegalClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorporateLegalClose == null) {
        break missingId;
      }

      // If the close button is found but radio_button_pay_month is absent, id still holds
      // R.id.radio_button_pay_month when the break runs, and that is the id reported.
      id = R.id.radio_button_pay_month;
      RadioButton radioButtonPayMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPayMonth == null) {
        break missingId;
      }

      id = R.id.radio_button_pay_quarter;
      RadioButton radioButtonPayQuarter = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPayQuarter == null) {
        break missingId;
      }

      id = R.id.radio_button_pay_year;
      RadioButton radioButtonPayYear = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPayYear == null) {
        break missingId;
      }

      id = R.id.radio_button_vip_chuji;
      RadioButton radioButtonVipChuji = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVipChuji == null) {
        break missingId;
      }

      id = R.id.radio_button_vip_gaoji;
      RadioButton radioButtonVipGaoji = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVipGaoji == null) {
        break missingId;
      }

      id = R.id.radio_button_vip_zhongji;
      RadioButton radioButtonVipZhongji = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVipZhongji == null) {
        break missingId;
      }

      id = R.id.radio_button_vip_zungui;
      RadioButton radioButtonVipZungui = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVipZungui == null) {
        break missingId;
      }

      id = R.id.textview_private_lawyer_origin_price;
      TextView textviewPrivateLawyerOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrivateLawyerOriginPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, which is why every field of the new
      // binding is non-null.
      return new DialogCorporateLegalBinding((LinearLayout) rootView, buttonCorporateLegalClose,
          radioButtonPayMonth, radioButtonPayQuarter, radioButtonPayYear, radioButtonVipChuji,
          radioButtonVipGaoji, radioButtonVipZhongji, radioButtonVipZungui,
          textviewPrivateLawyerOriginPrice);
    }
    // getResourceName turns the int id into its package-qualified entry name, for example one
    // ending in id/radio_button_pay_month, so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
