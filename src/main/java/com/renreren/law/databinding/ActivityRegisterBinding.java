/*
 * Gives typed access to the activity_register layout's LinearLayout root and thirteen views inside
 * it: a Button, a CheckBox, an ImageView, four EditTexts, three LoginInputView instances and three
 * TextViews. Both inflate overloads end in bind. bind looks the thirteen views up by id, in
 * alphabetical order of id name, and constructs the binding only after all are found. The first
 * absent id stops the chain and is reported in a NullPointerException.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;
import com.renreren.law.widget.LoginInputView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final EditText edittextRegisterPhone;

  @NonNull
  public final ImageView imageviewGraph;

  @NonNull
  public final CheckBox registerCheckbox;

  @NonNull
  public final EditText registerGraphCaptcha;

  @NonNull
  public final LoginInputView registerInputViewGetCode;

  @NonNull
  public final LoginInputView registerInputViewPicVerify;

  @NonNull
  public final LoginInputView registerInputViewPwd;

  @NonNull
  public final EditText registerPwd;

  @NonNull
  public final EditText registerSmsCaptcha;

  @NonNull
  public final TextView textviewRegisterGetCode;

  @NonNull
  public final TextView textviewRegisterPrivacy;

  @NonNull
  public final TextView textviewRegisterProtocol;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRegister,
      @NonNull EditText edittextRegisterPhone, @NonNull ImageView imageviewGraph,
      @NonNull CheckBox registerCheckbox, @NonNull EditText registerGraphCaptcha,
      @NonNull LoginInputView registerInputViewGetCode,
      @NonNull LoginInputView registerInputViewPicVerify,
      @NonNull LoginInputView registerInputViewPwd, @NonNull EditText registerPwd,
      @NonNull EditText registerSmsCaptcha, @NonNull TextView textviewRegisterGetCode,
      @NonNull TextView textviewRegisterPrivacy, @NonNull TextView textviewRegisterProtocol) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.edittextRegisterPhone = edittextRegisterPhone;
    this.imageviewGraph = imageviewGraph;
    this.registerCheckbox = registerCheckbox;
    this.registerGraphCaptcha = registerGraphCaptcha;
    this.registerInputViewGetCode = registerInputViewGetCode;
    this.registerInputViewPicVerify = registerInputViewPicVerify;
    this.registerInputViewPwd = registerInputViewPwd;
    this.registerPwd = registerPwd;
    this.registerSmsCaptcha = registerSmsCaptcha;
    this.textviewRegisterGetCode = textviewRegisterGetCode;
    this.textviewRegisterPrivacy = textviewRegisterPrivacy;
    this.textviewRegisterProtocol = textviewRegisterProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout parameters. The addView
    // below attaches explicitly, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so when a null result breaks out of this
    // block, id names the view that was not found. For example, with button_register through
    // register_graphCaptcha present but register_input_view_get_code absent, the throw reports
    // register_input_view_get_code and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.button_register;
      // findChildViewById walks the root's children and their subtrees, never matching the root
      // itself, and returns the first match.
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.edittext_register_phone;
      EditText edittextRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextRegisterPhone == null) {
        break missingId;
      }

      id = R.id.imageview_graph;
      ImageView imageviewGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGraph == null) {
        break missingId;
      }

      id = R.id.register_checkbox;
      CheckBox registerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckbox == null) {
        break missingId;
      }

      id = R.id.register_graphCaptcha;
      EditText registerGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (registerGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.register_input_view_get_code;
      // LoginInputView is the app's own widget type. The lookup matches only by id and the result
      // is cast to this type on assignment, so a view of another class carrying that id throws
      // ClassCastException inside bind instead of being reported as missing.
      LoginInputView registerInputViewGetCode = ViewBindings.findChildViewById(rootView, id);
      if (registerInputViewGetCode == null) {
        break missingId;
      }

      id = R.id.register_input_view_pic_verify;
      LoginInputView registerInputViewPicVerify = ViewBindings.findChildViewById(rootView, id);
      if (registerInputViewPicVerify == null) {
        break missingId;
      }

      id = R.id.register_input_view_pwd;
      LoginInputView registerInputViewPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerInputViewPwd == null) {
        break missingId;
      }

      id = R.id.register_pwd;
      EditText registerPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd == null) {
        break missingId;
      }

      id = R.id.register_smsCaptcha;
      EditText registerSmsCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (registerSmsCaptcha == null) {
        break missingId;
      }

      id = R.id.textview_register_get_code;
      TextView textviewRegisterGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegisterGetCode == null) {
        break missingId;
      }

      id = R.id.textview_register_privacy;
      TextView textviewRegisterPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegisterPrivacy == null) {
        break missingId;
      }

      id = R.id.textview_register_protocol;
      TextView textviewRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegisterProtocol == null) {
        break missingId;
      }

      // Reached only with all thirteen views non-null; the cast demands a LinearLayout root,
      // otherwise ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, buttonRegister,
          edittextRegisterPhone, imageviewGraph, registerCheckbox, registerGraphCaptcha,
          registerInputViewGetCode, registerInputViewPicVerify, registerInputViewPwd, registerPwd,
          registerSmsCaptcha, textviewRegisterGetCode, textviewRegisterPrivacy,
          textviewRegisterProtocol);
    }
    // The id is converted to its resource name for the message, so the error shows the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
