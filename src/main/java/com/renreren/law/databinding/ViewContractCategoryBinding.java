/*
 * Binds view_contract_category, a LinearLayout root with an ImageView line and a TextView name.
 * Both inflate paths lead to bind. bind looks up the line, then the name, and constructs the
 * holder from them and the cast root, or throws a NullPointerException naming whichever child was
 * absent first.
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

public final class ViewContractCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewContractCategoryLine;

  @NonNull
  public final TextView viewContractCategoryName;

  private ViewContractCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewContractCategoryLine,
      @NonNull TextView viewContractCategoryName) {
    this.rootView = rootView;
    this.viewContractCategoryLine = viewContractCategoryLine;
    this.viewContractCategoryName = viewContractCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true, the
    // explicit addView does it, and parent must be non-null.
    View root = inflater.inflate(R.layout.view_contract_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The line image is checked before the name text, so a layout missing both reports
      // view_contract_category_line.
      id = R.id.view_contract_category_line;
      // The assignment casts to ImageView, so a view with this id of another type throws
      // ClassCastException rather than taking the missing-view path.
      ImageView viewContractCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewContractCategoryLine == null) {
        break missingId;
      }

      id = R.id.view_contract_category_name;
      TextView viewContractCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (viewContractCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewContractCategoryBinding((LinearLayout) rootView, viewContractCategoryLine,
          viewContractCategoryName);
    }
    // After a break, id names the absent child, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
