/*
 * Binds the cell_area_left layout: a LinearLayout root containing a LinearLayout container, an
 * ImageView and a TextView. Both inflate overloads delegate to bind, which resolves the three
 * children by id in sequence. It returns a binding only if all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class CellAreaLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaCellLeftContainer;

  @NonNull
  public final ImageView areaLeftLine;

  @NonNull
  public final TextView areaLeftName;

  private CellAreaLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCellLeftContainer, @NonNull ImageView areaLeftLine,
      @NonNull TextView areaLeftName) {
    this.rootView = rootView;
    this.areaCellLeftContainer = areaCellLeftContainer;
    this.areaLeftLine = areaLeftLine;
    this.areaLeftName = areaLeftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAreaLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAreaLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout parameters. The addView below performs the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_area_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAreaLeftBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break lands on the throw naming it. For example, with
    // area_cell_left_container found but area_left_line absent, the message names area_left_line.
    missingId: {
      id = R.id.area_cell_left_container;
      // Searches only inside the root, so area_cell_left_container must be on a descendant, not on
      // the root LinearLayout itself.
      LinearLayout areaCellLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaCellLeftContainer == null) {
        break missingId;
      }

      id = R.id.area_left_line;
      ImageView areaLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (areaLeftLine == null) {
        break missingId;
      }

      id = R.id.area_left_name;
      TextView areaLeftName = ViewBindings.findChildViewById(rootView, id);
      if (areaLeftName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CellAreaLeftBinding((LinearLayout) rootView, areaCellLeftContainer, areaLeftLine,
          areaLeftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
