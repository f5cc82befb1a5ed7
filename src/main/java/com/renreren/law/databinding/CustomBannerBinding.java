/*
 * Binds the custom_banner layout, whose LinearLayout root holds a single required ImageView, so
 * callers reach the image through customBanner. inflate builds the layout and passes the root to
 * bind, which throws if that ImageView is missing.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class CustomBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customBanner;

  private CustomBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView customBanner) {
    this.rootView = rootView;
    this.customBanner = customBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: the lookup is checked directly and the
    // error is thrown in place, naming, for example, com.renreren.law:id/custom_banner.
    int id = R.id.custom_banner;
    ImageView customBanner = ViewBindings.findChildViewById(rootView, id);
    if (customBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new CustomBannerBinding((LinearLayout) rootView, customBanner);
  }
}
