/*
 * Wraps the cell_home_banner layout, whose LinearLayout root holds an XBanner, in a binding
 * object. inflate creates the tree and hands the root to bind. bind needs only one lookup, because
 * the second field is the root itself.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.renreren.law.R;

public final class CellHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner homeBanner;

  @NonNull
  public final LinearLayout homeBannerLinear;

  private CellHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull XBanner homeBanner,
      @NonNull LinearLayout homeBannerLinear) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeBannerLinear = homeBannerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the layout root, not the parent, so bind receives the
    // LinearLayout it casts below.
    View root = inflater.inflate(R.layout.cell_home_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.home_banner;
      // The XBanner is the only child searched for, so any failure message can only name
      // home_banner.
      XBanner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      // No lookup is done for this one: the root is cast directly, so homeBannerLinear and the
      // private rootView reference the same object.
      LinearLayout homeBannerLinear = (LinearLayout) rootView;

      return new CellHomeBannerBinding((LinearLayout) rootView, homeBanner, homeBannerLinear);
    }
    // Reached only when the banner lookup returned null; id then still holds R.id.home_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
