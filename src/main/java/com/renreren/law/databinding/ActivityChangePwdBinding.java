/*
 * View binding for the activity_change_pwd layout, holding its change button and the three
 * EditText fields named old, new and again. inflate produces the view tree and passes it to bind,
 * which looks up the four ids in order and builds the binding only when each is present. A missing
 * one raises a NullPointerException with that id's resource name.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonChangePwd;

  @NonNull
  public final EditText edittextAgainPwd;

  @NonNull
  public final EditText edittextNewPwd;

  @NonNull
  public final EditText edittextOldPwd;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChangePwd, @NonNull EditText edittextAgainPwd,
      @NonNull EditText edittextNewPwd, @NonNull EditText edittextOldPwd) {
    this.rootView = rootView;
    this.buttonChangePwd = buttonChangePwd;
    this.edittextAgainPwd = edittextAgainPwd;
    this.edittextNewPwd = edittextNewPwd;
    this.edittextOldPwd = edittextOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // Attaching is done here rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks to the throw below with id holding the failed resource id; later ids in
    // the list are not checked.
    missingId: {
      id = R.id.button_change_pwd;
      Button buttonChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePwd == null) {
        break missingId;
      }

      id = R.id.edittext_again_pwd;
      EditText edittextAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (edittextAgainPwd == null) {
        break missingId;
      }

      id = R.id.edittext_new_pwd;
      EditText edittextNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edittextNewPwd == null) {
        break missingId;
      }

      id = R.id.edittext_old_pwd;
      EditText edittextOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edittextOldPwd == null) {
        break missingId;
      }

      // Reached only after all four views were found; rootView is cast to the layout's
      // LinearLayout root.
      return new ActivityChangePwdBinding((LinearLayout) rootView, buttonChangePwd,
          edittextAgainPwd, edittextNewPwd, edittextOldPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
