/*
 * View binding for the activity_change_bind_phone layout, exposing its button, LoginInputView, two
 * EditText fields and get-code TextView as final fields. Callers get an instance from inflate,
 * which inflates the layout detached and attaches it only on request, or from bind on an existing
 * root. bind checks the five required ids in order and throws a NullPointerException naming the
 * first absent one instead of returning a partial binding.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;
import com.renreren.law.widget.LoginInputView;

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonChangeBindPhone;

  @NonNull
  public final LoginInputView changeBindPhoneInputViewGetCode;

  @NonNull
  public final EditText changeBindPhoneSmsCaptcha;

  @NonNull
  public final EditText edittextChangeBindPhone;

  @NonNull
  public final TextView textviewChangeBindPhoneGetCode;

  private ActivityChangeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChangeBindPhone, @NonNull LoginInputView changeBindPhoneInputViewGetCode,
      @NonNull EditText changeBindPhoneSmsCaptcha, @NonNull EditText edittextChangeBindPhone,
      @NonNull TextView textviewChangeBindPhoneGetCode) {
    this.rootView = rootView;
    this.buttonChangeBindPhone = buttonChangeBindPhone;
    this.changeBindPhoneInputViewGetCode = changeBindPhoneInputViewGetCode;
    this.changeBindPhoneSmsCaptcha = changeBindPhoneSmsCaptcha;
    this.edittextChangeBindPhone = edittextChangeBindPhone;
    this.textviewChangeBindPhoneGetCode = textviewChangeBindPhoneGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the attach step under the attachToParent flag
    // while still using parent for layout params.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block turns every missing view into one jump to the shared throw; id records
    // which lookup failed.
    missingId: {
      id = R.id.button_change_bind_phone;
      Button buttonChangeBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeBindPhone == null) {
        break missingId;
      }

      id = R.id.change_bind_phone_input_view_get_code;
      LoginInputView changeBindPhoneInputViewGetCode = ViewBindings.findChildViewById(rootView, id);
      if (changeBindPhoneInputViewGetCode == null) {
        break missingId;
      }

      id = R.id.change_bind_phone_smsCaptcha;
      EditText changeBindPhoneSmsCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (changeBindPhoneSmsCaptcha == null) {
        break missingId;
      }

      id = R.id.edittext_change_bind_phone;
      EditText edittextChangeBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextChangeBindPhone == null) {
        break missingId;
      }

      id = R.id.textview_change_bind_phone_get_code;
      TextView textviewChangeBindPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewChangeBindPhoneGetCode == null) {
        break missingId;
      }

      // Every lookup succeeded; casting rootView assumes it is the LinearLayout root of this
      // layout.
      return new ActivityChangeBindPhoneBinding((LinearLayout) rootView, buttonChangeBindPhone,
          changeBindPhoneInputViewGetCode, changeBindPhoneSmsCaptcha, edittextChangeBindPhone,
          textviewChangeBindPhoneGetCode);
    }
    // The message reads "Missing required view with ID: " followed by the resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
