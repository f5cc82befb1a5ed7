/*
 * Wraps the cell_contract_template layout, one image and two text views under a LinearLayout root,
 * in a binding object. inflate creates the tree and delegates to bind. bind resolves every child
 * by id before constructing the binding, so a returned instance never holds a null field.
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

public final class CellContractTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewContractTemplate;

  @NonNull
  public final TextView textviewContractTemplateName;

  @NonNull
  public final TextView textviewContractTemplateReadCount;

  private CellContractTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewContractTemplate, @NonNull TextView textviewContractTemplateName,
      @NonNull TextView textviewContractTemplateReadCount) {
    this.rootView = rootView;
    this.imageviewContractTemplate = imageviewContractTemplate;
    this.textviewContractTemplateName = textviewContractTemplateName;
    this.textviewContractTemplateReadCount = textviewContractTemplateReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContractTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContractTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the returned view is the layout
    // root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.cell_contract_template, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContractTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each failed lookup leaves its own id in id before breaking out, which is what lets the
      // code after the block name the missing view.
      id = R.id.imageview_contract_template;
      ImageView imageviewContractTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContractTemplate == null) {
        break missingId;
      }

      id = R.id.textview_contract_template_name;
      TextView textviewContractTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (textviewContractTemplateName == null) {
        break missingId;
      }

      id = R.id.textview_contract_template_read_count;
      TextView textviewContractTemplateReadCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewContractTemplateReadCount == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; passing a child view fails either
      // the lookups or this cast.
      return new CellContractTemplateBinding((LinearLayout) rootView, imageviewContractTemplate,
          textviewContractTemplateName, textviewContractTemplateReadCount);
    }
    // Only reached when a lookup returned null. For example, if only the read-count view is
    // absent, the image and name views are found and then discarded before this throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
