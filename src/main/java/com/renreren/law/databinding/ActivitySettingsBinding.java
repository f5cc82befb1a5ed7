/*
 * Exposes the activity_settings layout's LinearLayout root, a Button, three LinearLayout rows and
 * a TextView. inflate always delegates to bind, which resolves the five children by id one after
 * another and builds the binding only if none is missing. A missing one ends the search and is
 * reported by name in a NullPointerException.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final LinearLayout settingsBindWechat;

  @NonNull
  public final LinearLayout settingsChangePwd;

  @NonNull
  public final LinearLayout settingsCheckVersion;

  @NonNull
  public final TextView textviewVersion;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogout,
      @NonNull LinearLayout settingsBindWechat, @NonNull LinearLayout settingsChangePwd,
      @NonNull LinearLayout settingsCheckVersion, @NonNull TextView textviewVersion) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.settingsBindWechat = settingsBindWechat;
    this.settingsChangePwd = settingsChangePwd;
    this.settingsCheckVersion = settingsCheckVersion;
    this.textviewVersion = textviewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so parent, when given, only shapes the root's layout parameters.
    // Attaching is done by addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the id just tried. Example: if button_logout and
    // settings_bind_wechat are found but settings_change_pwd is not, the exception names
    // settings_change_pwd and the last two lookups never run.
    missingId: {
      id = R.id.button_logout;
      // The search covers the root's descendants, not the root view itself.
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.settings_bind_wechat;
      LinearLayout settingsBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (settingsBindWechat == null) {
        break missingId;
      }

      id = R.id.settings_change_pwd;
      LinearLayout settingsChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePwd == null) {
        break missingId;
      }

      id = R.id.settings_check_version;
      LinearLayout settingsCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckVersion == null) {
        break missingId;
      }

      id = R.id.textview_version;
      TextView textviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersion == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, buttonLogout, settingsBindWechat,
          settingsChangePwd, settingsCheckVersion, textviewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
