/*
 * Binds the lawyer major filter layout: a LinearLayout root with confirm and reset buttons and a
 * QMUIFloatLayout, all required. The inflate overloads create the layout and pass it to bind,
 * which resolves the three views in order and throws naming the first one missing.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;

public final class ViewLawyerMajorFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLawyerMajorFilterConfirm;

  @NonNull
  public final Button buttonLawyerMajorFilterReset;

  @NonNull
  public final QMUIFloatLayout floatlayoutMajorFilterView;

  private ViewLawyerMajorFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLawyerMajorFilterConfirm, @NonNull Button buttonLawyerMajorFilterReset,
      @NonNull QMUIFloatLayout floatlayoutMajorFilterView) {
    this.rootView = rootView;
    this.buttonLawyerMajorFilterConfirm = buttonLawyerMajorFilterConfirm;
    this.buttonLawyerMajorFilterReset = buttonLawyerMajorFilterReset;
    this.floatlayoutMajorFilterView = floatlayoutMajorFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLawyerMajorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so the returned view is the layout root; attachToParent true then adds it
   * with addView, requiring a non-null parent.
   */
  @NonNull
  public static ViewLawyerMajorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lawyer_major_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLawyerMajorFilterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and each check is nested in the previous one, so on failure
    // id holds the ID of the first view not found; if only the reset button is absent, the message
    // names button_lawyer_major_filter_reset.
    int id = R.id.button_lawyer_major_filter_confirm;
    Button buttonLawyerMajorFilterConfirm = ViewBindings.findChildViewById(rootView, id);
    if (buttonLawyerMajorFilterConfirm != null) {
      id = R.id.button_lawyer_major_filter_reset;
      Button buttonLawyerMajorFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonLawyerMajorFilterReset != null) {
        id = R.id.floatlayout_major_filter_view;
        QMUIFloatLayout floatlayoutMajorFilterView =
            (QMUIFloatLayout) ViewBindings.findChildViewById(rootView, id);
        if (floatlayoutMajorFilterView != null) {
          return new ViewLawyerMajorFilterBinding((LinearLayout) rootView, buttonLawyerMajorFilterConfirm,
              buttonLawyerMajorFilterReset, floatlayoutMajorFilterView);
        }
      }
    }
    // Reached only when one of the three lookups returned null; getResourceName turns the numeric
    // ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
