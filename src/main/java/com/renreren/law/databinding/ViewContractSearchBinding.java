/*
 * Binds view_contract_search, a RelativeLayout root with a search Button and an EditText. The
 * inflate overloads build the tree and call bind. bind finds the button, then the text field, and
 * returns the holder, or throws a NullPointerException naming the first child not found.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ViewContractSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContractSearch;

  @NonNull
  public final EditText edittextContractSearchView;

  private ViewContractSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContractSearch, @NonNull EditText edittextContractSearchView) {
    this.rootView = rootView;
    this.buttonContractSearch = buttonContractSearch;
    this.edittextContractSearchView = edittextContractSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A true attachToParent adds it through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_contract_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so a layout missing both children reports
      // button_contract_search.
      id = R.id.button_contract_search;
      Button buttonContractSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonContractSearch == null) {
        break missingId;
      }

      id = R.id.edittext_contract_search_view;
      // The assignment casts to EditText, so a view with this id of another type throws
      // ClassCastException.
      EditText edittextContractSearchView = ViewBindings.findChildViewById(rootView, id);
      if (edittextContractSearchView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the LinearLayout roots of most other layouts
      // here, so a root of another type throws ClassCastException.
      return new ViewContractSearchBinding((RelativeLayout) rootView, buttonContractSearch,
          edittextContractSearchView);
    }
    // Converts the failed id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
