/*
 * Binds the cell_area_right layout's LinearLayout root and the single TextView inside it. inflate
 * delegates to bind, which either finds that TextView by id and returns a binding or throws a
 * NullPointerException naming area_right_name.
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

public final class CellAreaRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaRightName;

  private CellAreaRightBinding(@NonNull LinearLayout rootView, @NonNull TextView areaRightName) {
    this.rootView = rootView;
    this.areaRightName = areaRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAreaRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAreaRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below does it and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.cell_area_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAreaRightBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block by break can only mean area_right_name was not
    // found among the root's descendants.
    missingId: {
      id = R.id.area_right_name;
      TextView areaRightName = ViewBindings.findChildViewById(rootView, id);
      if (areaRightName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new CellAreaRightBinding((LinearLayout) rootView, areaRightName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
