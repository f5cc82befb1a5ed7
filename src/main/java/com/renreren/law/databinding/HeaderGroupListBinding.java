/*
 * Binds header_group_list, a LinearLayout root with a GroupListHeader and two LinearLayouts for
 * the top and bottom of the header. bind resolves the three children in the order header, bottom,
 * top. The first absent one stops the search and its resource name goes into a
 * NullPointerException. Otherwise the private constructor stores all four references in final
 * fields.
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

import com.renreren.law.R;
import com.renreren.law.widget.GroupListHeader;

public final class HeaderGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupListHeader customGroupHeader;

  @NonNull
  public final LinearLayout customHeaderBottom;

  @NonNull
  public final LinearLayout customHeaderTop;

  private HeaderGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull GroupListHeader customGroupHeader, @NonNull LinearLayout customHeaderBottom,
      @NonNull LinearLayout customHeaderTop) {
    this.rootView = rootView;
    this.customGroupHeader = customGroupHeader;
    this.customHeaderBottom = customHeaderBottom;
    this.customHeaderTop = customHeaderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout params from the
    // parent are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by addView
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGroupListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // was missing.
    missingId: {
      id = R.id.custom_group_header;
      // The result is cast to GroupListHeader on assignment, so a view with this id of another
      // type throws ClassCastException rather than being reported as missing.
      GroupListHeader customGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (customGroupHeader == null) {
        break missingId;
      }

      id = R.id.custom_header_bottom;
      LinearLayout customHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBottom == null) {
        break missingId;
      }

      id = R.id.custom_header_top;
      LinearLayout customHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderTop == null) {
        break missingId;
      }

      // Argument order matches the constructor, which keeps bottom and top in their own fields
      // even though both are LinearLayouts.
      return new HeaderGroupListBinding((LinearLayout) rootView, customGroupHeader,
          customHeaderBottom, customHeaderTop);
    }
    // For example, with the header and bottom present but top absent, id is R.id.custom_header_top
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
