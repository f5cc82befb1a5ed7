/*
 * Binds the law-consultation dialog layout to typed view references. The inflate overloads build
 * the tree from R.layout.dialog_law_consultation and pass its root to bind. bind checks for five
 * required children: a buy Button, a close ImageButton, a QMUIFloatLayout and two TextViews. Only
 * then does it build the binding around the root LinearLayout. The first missing id stops the
 * lookup and is reported in a NullPointerException.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;

public final class DialogLawConsultationBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the supplied view to LinearLayout, so only such a root yields a
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLawConsultationBuy;

  @NonNull
  public final ImageButton buttonLawConsultationClose;

  /**
   * Container view from the QMUI library, looked up like any other child; this binding adds
   * nothing to it, so its content is filled by callers.
   */
  @NonNull
  public final QMUIFloatLayout floatlayoutLawConsultation;

  @NonNull
  public final TextView textviewLawConsultationMarketPrice;

  @NonNull
  public final TextView textviewLawConsultationPlatformRice;

  /**
   * Private, so the only path to an instance is bind, which has already rejected null lookups.
   */
  private DialogLawConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLawConsultationBuy, @NonNull ImageButton buttonLawConsultationClose,
      @NonNull QMUIFloatLayout floatlayoutLawConsultation,
      @NonNull TextView textviewLawConsultationMarketPrice,
      @NonNull TextView textviewLawConsultationPlatformRice) {
    this.rootView = rootView;
    this.buttonLawConsultationBuy = buttonLawConsultationBuy;
    this.buttonLawConsultationClose = buttonLawConsultationClose;
    this.floatlayoutLawConsultation = floatlayoutLawConsultation;
    this.textviewLawConsultationMarketPrice = textviewLawConsultationMarketPrice;
    this.textviewLawConsultationPlatformRice = textviewLawConsultationPlatformRice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than the parent;
    // the optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_law_consultation, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawConsultationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      // The buy button is checked first; if it and later views are both missing, the message names
      // button_law_consultation_buy.
      id = R.id.button_law_consultation_buy;
      Button buttonLawConsultationBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonLawConsultationBuy == null) {
        break missingId;
      }

      id = R.id.button_law_consultation_close;
      ImageButton buttonLawConsultationClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonLawConsultationClose == null) {
        break missingId;
      }

      id = R.id.floatlayout_law_consultation;
      QMUIFloatLayout floatlayoutLawConsultation = ViewBindings.findChildViewById(rootView, id);
      if (floatlayoutLawConsultation == null) {
        break missingId;
      }

      id = R.id.textview_law_consultation_market_price;
      TextView textviewLawConsultationMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewLawConsultationMarketPrice == null) {
        break missingId;
      }

      id = R.id.textview_law_consultation_platform_rice;
      TextView textviewLawConsultationPlatformRice = ViewBindings.findChildViewById(rootView, id);
      if (textviewLawConsultationPlatformRice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogLawConsultationBinding((LinearLayout) rootView, buttonLawConsultationBuy,
          buttonLawConsultationClose, floatlayoutLawConsultation,
          textviewLawConsultationMarketPrice, textviewLawConsultationPlatformRice);
    }
    // The numeric id of the missing view is converted to its resource name so the message
    // identifies the entry, such as one ending in id/floatlayout_law_consultation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
