/*
 * View binding for the activity_base layout, holding typed references to the header views and the
 * content frame. Both inflate methods end in bind, which looks up each required view by id, one
 * after another. It builds the binding only when all nine are found; the first missing view aborts
 * with a NullPointerException naming its resource. The root view must be the layout's
 * LinearLayout, since bind casts it.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;
import com.renreren.law.widget.ContractSearchView;
import com.renreren.law.widget.SearchView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonBaseSearch;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ContractSearchView searchViewContract;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final Toolbar toolbarNavigation;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonBaseSearch, @NonNull Button buttonSkip,
      @NonNull FrameLayout container, @NonNull ImageView imageViewLogo,
      @NonNull SearchView searchView, @NonNull ContractSearchView searchViewContract,
      @NonNull TextView textviewTitle, @NonNull Toolbar toolbarNavigation) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBaseSearch = buttonBaseSearch;
    this.buttonSkip = buttonSkip;
    this.container = container;
    this.imageViewLogo = imageViewLogo;
    this.searchView = searchView;
    this.searchViewContract = searchViewContract;
    this.textviewTitle = textviewTitle;
    this.toolbarNavigation = toolbarNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed so the root receives matching layout params, but
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.button_back;
      // Lookups run in a fixed order, so when several views are missing only the first one in that
      // order is reported.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_base_search;
      ImageButton buttonBaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonBaseSearch == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_contract;
      ContractSearchView searchViewContract = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContract == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      // All lookups succeeded; the cast assumes rootView is the LinearLayout root of
      // activity_base.
      return new ActivityBaseBinding((LinearLayout) rootView, buttonBack, buttonBaseSearch,
          buttonSkip, container, imageViewLogo, searchView, searchViewContract, textviewTitle,
          toolbarNavigation);
    }
    // Converts the missing id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
