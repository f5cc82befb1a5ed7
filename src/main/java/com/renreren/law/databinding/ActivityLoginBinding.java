/*
 * Gives the login screen's code one object that reaches every view of the activity_login layout:
 * code and pwd input areas, each with its own container, inputs, label and bottom-line image, plus
 * the login button and the remaining buttons and labels. inflate builds the view tree and passes
 * the root to bind, which is the only caller of the private constructor. bind resolves nineteen
 * children in alphabetical order of their ids and gives up at the first one that is absent,
 * throwing NullPointerException that names it. Because the constructor runs only after every
 * lookup has succeeded, no field of a returned binding is null, and each field stays fixed for the
 * binding's life.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;
import com.renreren.law.widget.LoginInputView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. The public fields below are all
   * descendants of it, found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomLineCodeLogin;

  @NonNull
  public final ImageView bottomLinePwdLogin;

  @NonNull
  public final LinearLayout buttonCodeContainer;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final LinearLayout buttonPwdContainer;

  @NonNull
  public final ImageButton buttonWechat;

  @NonNull
  public final LinearLayout containerCode;

  @NonNull
  public final LinearLayout containerPwd;

  @NonNull
  public final EditText loginCodeInput;

  /**
   * LoginInputView is a project widget; the binding only stores the reference and calls nothing on
   * it.
   */
  @NonNull
  public final LoginInputView loginCodeView;

  @NonNull
  public final EditText loginPhoneInput;

  @NonNull
  public final EditText loginPwdInput;

  @NonNull
  public final EditText loginPwdPhoneInput;

  @NonNull
  public final LoginInputView loginPwdView;

  @NonNull
  public final TextView textviewCodeLogin;

  @NonNull
  public final TextView textviewForgetPwd;

  @NonNull
  public final TextView textviewGetCode;

  @NonNull
  public final TextView textviewPwdLogin;

  @NonNull
  public final TextView textviewRegisterNow;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomLineCodeLogin, @NonNull ImageView bottomLinePwdLogin,
      @NonNull LinearLayout buttonCodeContainer, @NonNull Button buttonLogin,
      @NonNull LinearLayout buttonPwdContainer, @NonNull ImageButton buttonWechat,
      @NonNull LinearLayout containerCode, @NonNull LinearLayout containerPwd,
      @NonNull EditText loginCodeInput, @NonNull LoginInputView loginCodeView,
      @NonNull EditText loginPhoneInput, @NonNull EditText loginPwdInput,
      @NonNull EditText loginPwdPhoneInput, @NonNull LoginInputView loginPwdView,
      @NonNull TextView textviewCodeLogin, @NonNull TextView textviewForgetPwd,
      @NonNull TextView textviewGetCode, @NonNull TextView textviewPwdLogin,
      @NonNull TextView textviewRegisterNow) {
    this.rootView = rootView;
    this.bottomLineCodeLogin = bottomLineCodeLogin;
    this.bottomLinePwdLogin = bottomLinePwdLogin;
    this.buttonCodeContainer = buttonCodeContainer;
    this.buttonLogin = buttonLogin;
    this.buttonPwdContainer = buttonPwdContainer;
    this.buttonWechat = buttonWechat;
    this.containerCode = containerCode;
    this.containerPwd = containerPwd;
    this.loginCodeInput = loginCodeInput;
    this.loginCodeView = loginCodeView;
    this.loginPhoneInput = loginPhoneInput;
    this.loginPwdInput = loginPwdInput;
    this.loginPwdPhoneInput = loginPwdPhoneInput;
    this.loginPwdView = loginPwdView;
    this.textviewCodeLogin = textviewCodeLogin;
    this.textviewForgetPwd = textviewForgetPwd;
    this.textviewGetCode = textviewGetCode;
    this.textviewPwdLogin = textviewPwdLogin;
    this.textviewRegisterNow = textviewRegisterNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root is created without a parent's layout parameters and left
   * unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. If a parent is given, it only shapes the root's layout
    // parameters, and attaching is left to the addView below so that it happens only when
    // attachToParent is true. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With nineteen lookups, the labeled block lets each failure jump to one shared error path
    // instead of repeating the throw nineteen times. The variable id always holds the id of the
    // lookup in progress.
    missingId: {
      id = R.id.bottom_line_code_login;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // Its result is typed by the assignment target, so a view of the wrong class would show up
      // as a ClassCastException.
      ImageView bottomLineCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineCodeLogin == null) {
        break missingId;
      }

      id = R.id.bottom_line_pwd_login;
      ImageView bottomLinePwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinePwdLogin == null) {
        break missingId;
      }

      id = R.id.button_code_container;
      LinearLayout buttonCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodeContainer == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_pwd_container;
      LinearLayout buttonPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPwdContainer == null) {
        break missingId;
      }

      // As an example, if the layout lacks button_wechat, the first five lookups succeed and id is
      // set to R.id.button_wechat. The lookup returns null, the break skips the remaining thirteen
      // lookups and the constructor, and the exception names button_wechat.
      id = R.id.button_wechat;
      ImageButton buttonWechat = ViewBindings.findChildViewById(rootView, id);
      if (buttonWechat == null) {
        break missingId;
      }

      id = R.id.container_code;
      LinearLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.container_pwd;
      LinearLayout containerPwd = ViewBindings.findChildViewById(rootView, id);
      if (containerPwd == null) {
        break missingId;
      }

      id = R.id.login_code_input;
      // loginCodeInput and loginCodeView are looked up separately, so both ids must exist in the
      // layout, however the two views are nested.
      EditText loginCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInput == null) {
        break missingId;
      }

      id = R.id.login_code_view;
      LoginInputView loginCodeView = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeView == null) {
        break missingId;
      }

      id = R.id.login_phone_input;
      EditText loginPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInput == null) {
        break missingId;
      }

      id = R.id.login_pwd_input;
      EditText loginPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdInput == null) {
        break missingId;
      }

      id = R.id.login_pwd_phone_input;
      EditText loginPwdPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdPhoneInput == null) {
        break missingId;
      }

      id = R.id.login_pwd_view;
      LoginInputView loginPwdView = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdView == null) {
        break missingId;
      }

      id = R.id.textview_code_login;
      TextView textviewCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewCodeLogin == null) {
        break missingId;
      }

      id = R.id.textview_forget_pwd;
      TextView textviewForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgetPwd == null) {
        break missingId;
      }

      id = R.id.textview_get_code;
      TextView textviewGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewGetCode == null) {
        break missingId;
      }

      id = R.id.textview_pwd_login;
      TextView textviewPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewPwdLogin == null) {
        break missingId;
      }

      id = R.id.textview_register_now;
      TextView textviewRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegisterNow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The arguments follow the
      // constructor's parameter order exactly, so reordering fields means reordering both.
      return new ActivityLoginBinding((LinearLayout) rootView, bottomLineCodeLogin,
          bottomLinePwdLogin, buttonCodeContainer, buttonLogin, buttonPwdContainer, buttonWechat,
          containerCode, containerPwd, loginCodeInput, loginCodeView, loginPhoneInput,
          loginPwdInput, loginPwdPhoneInput, loginPwdView, textviewCodeLogin, textviewForgetPwd,
          textviewGetCode, textviewPwdLogin, textviewRegisterNow);
    }
    // getResourceName gives the full name, for example com.renreren.law:id/button_login, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown only after a break, so it never fires when all nineteen views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
