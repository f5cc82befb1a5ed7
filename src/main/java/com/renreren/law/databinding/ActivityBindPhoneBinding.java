/*
 * View binding for the activity_bind_phone layout: it holds typed references to its three EditText
 * fields, two LoginInputView rows, one ImageView, the get-code TextView and the bind button.
 * inflate always inflates detached and then optionally adds the root to the parent before handing
 * it to bind. bind resolves the eight required child ids in declaration order and constructs the
 * binding only if every one exists. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bindPhoneGraphCaptcha;

  @NonNull
  public final LoginInputView bindPhoneInputViewGetCode;

  @NonNull
  public final LoginInputView bindPhoneInputViewPicVerify;

  @NonNull
  public final EditText bindPhoneSmsCaptcha;

  @NonNull
  public final Button buttonBindPhone;

  @NonNull
  public final EditText edittextBindPhonePhone;

  @NonNull
  public final ImageView imageviewBindPhoneGraph;

  @NonNull
  public final TextView textviewBindPhoneGetCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bindPhoneGraphCaptcha,
      @NonNull LoginInputView bindPhoneInputViewGetCode,
      @NonNull LoginInputView bindPhoneInputViewPicVerify, @NonNull EditText bindPhoneSmsCaptcha,
      @NonNull Button buttonBindPhone, @NonNull EditText edittextBindPhonePhone,
      @NonNull ImageView imageviewBindPhoneGraph, @NonNull TextView textviewBindPhoneGetCode) {
    this.rootView = rootView;
    this.bindPhoneGraphCaptcha = bindPhoneGraphCaptcha;
    this.bindPhoneInputViewGetCode = bindPhoneInputViewGetCode;
    this.bindPhoneInputViewPicVerify = bindPhoneInputViewPicVerify;
    this.bindPhoneSmsCaptcha = bindPhoneSmsCaptcha;
    this.buttonBindPhone = buttonBindPhone;
    this.edittextBindPhonePhone = edittextBindPhonePhone;
    this.imageviewBindPhoneGraph = imageviewBindPhoneGraph;
    this.textviewBindPhoneGetCode = textviewBindPhoneGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately here, so the inflater uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result for any id jumps past the constructor call straight to the error path, leaving
    // id set to that view's id.
    missingId: {
      id = R.id.bind_phone_graphCaptcha;
      EditText bindPhoneGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.bind_phone_input_view_get_code;
      // The two LoginInputView rows are matched by id only; the generic result is assigned to the
      // declared custom type, so a different view class under this id would fail here with a
      // ClassCastException.
      LoginInputView bindPhoneInputViewGetCode = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneInputViewGetCode == null) {
        break missingId;
      }

      id = R.id.bind_phone_input_view_pic_verify;
      LoginInputView bindPhoneInputViewPicVerify = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneInputViewPicVerify == null) {
        break missingId;
      }

      id = R.id.bind_phone_smsCaptcha;
      EditText bindPhoneSmsCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneSmsCaptcha == null) {
        break missingId;
      }

      id = R.id.button_bind_phone;
      Button buttonBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonBindPhone == null) {
        break missingId;
      }

      id = R.id.edittext_bind_phone_phone;
      EditText edittextBindPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextBindPhonePhone == null) {
        break missingId;
      }

      id = R.id.imageview_bind_phone_graph;
      ImageView imageviewBindPhoneGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBindPhoneGraph == null) {
        break missingId;
      }

      id = R.id.textview_bind_phone_get_code;
      TextView textviewBindPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewBindPhoneGetCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; rootView must be the layout's
      // LinearLayout for the cast to succeed.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindPhoneGraphCaptcha,
          bindPhoneInputViewGetCode, bindPhoneInputViewPicVerify, bindPhoneSmsCaptcha,
          buttonBindPhone, edittextBindPhonePhone, imageviewBindPhoneGraph,
          textviewBindPhoneGetCode);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
