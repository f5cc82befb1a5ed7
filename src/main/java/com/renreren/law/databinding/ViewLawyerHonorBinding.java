/*
 * Binds the lawyer honor layout, a LinearLayout root with one required title text view; the
 * inflate overloads create the layout and pass it to bind.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ViewLawyerHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewLawyerHonorTitle;

  private ViewLawyerHonorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewLawyerHonorTitle) {
    this.rootView = rootView;
    this.textviewLawyerHonorTitle = textviewLawyerHonorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLawyerHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached returns the layout root rather than the parent; attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewLawyerHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lawyer_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLawyerHonorBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below the root for this ID and yields null when none
    // matches, which becomes an exception naming the resource.
    int id = R.id.textview_lawyer_honor_title;
    TextView textviewLawyerHonorTitle = ViewBindings.findChildViewById(rootView, id);
    if (textviewLawyerHonorTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the root to LinearLayout, so a layout whose root is another view type fails here.
    return new ViewLawyerHonorBinding((LinearLayout) rootView, textviewLawyerHonorTitle);
  }
}
