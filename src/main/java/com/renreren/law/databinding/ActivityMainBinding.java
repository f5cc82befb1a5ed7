/*
 * Binds the activity_main layout, whose LinearLayout root holds a FrameLayout content container, a
 * bottom container, four RadioButtons and a RadioGroup, to one object with a field per view.
 * inflate creates the tree and forwards its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind finds the seven children in a fixed order and builds the binding only if none is
 * missing; otherwise it throws NullPointerException with the first missing id's name. The binding
 * keeps references only and attaches no listeners.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainBottomContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RadioButton radioButtonHome;

  @NonNull
  public final RadioButton radioButtonMessage;

  @NonNull
  public final RadioButton radioButtonMine;

  @NonNull
  public final RadioButton radioButtonShop;

  /**
   * The binding holds the group and its buttons as separate fields, each found by its own lookup
   * under the root, whatever their nesting in the layout.
   */
  @NonNull
  public final RadioGroup radioGroupMain;

  /**
   * The constructor is private so that every instance comes from bind and carries only non-null
   * views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainBottomContainer, @NonNull FrameLayout mainContainer,
      @NonNull RadioButton radioButtonHome, @NonNull RadioButton radioButtonMessage,
      @NonNull RadioButton radioButtonMine, @NonNull RadioButton radioButtonShop,
      @NonNull RadioGroup radioGroupMain) {
    this.rootView = rootView;
    this.mainBottomContainer = mainBottomContainer;
    this.mainContainer = mainContainer;
    this.radioButtonHome = radioButtonHome;
    this.radioButtonMessage = radioButtonMessage;
    this.radioButtonMine = radioButtonMine;
    this.radioButtonShop = radioButtonShop;
    this.radioGroupMain = radioGroupMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only provides layout parameters to the inflated root. The attach
    // itself is the addView below, done only when attachToParent is true; with a null parent that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after the block knows which one failed. For
    // example, with radio_button_mine missing, the first four lookups succeed, id ends as
    // R.id.radio_button_mine, and radio_button_shop and radio_group_main are never searched.
    missingId: {
      id = R.id.main_bottom_container;
      LinearLayout mainBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.radio_button_home;
      RadioButton radioButtonHome = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHome == null) {
        break missingId;
      }

      id = R.id.radio_button_message;
      RadioButton radioButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMessage == null) {
        break missingId;
      }

      id = R.id.radio_button_mine;
      RadioButton radioButtonMine = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMine == null) {
        break missingId;
      }

      id = R.id.radio_button_shop;
      RadioButton radioButtonShop = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShop == null) {
        break missingId;
      }

      id = R.id.radio_group_main;
      RadioGroup radioGroupMain = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMain == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root element has
      // another type.
      return new ActivityMainBinding((LinearLayout) rootView, mainBottomContainer, mainContainer,
          radioButtonHome, radioButtonMessage, radioButtonMine, radioButtonShop, radioGroupMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
