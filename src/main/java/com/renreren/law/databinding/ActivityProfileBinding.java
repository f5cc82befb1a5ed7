/*
 * Binds the activity_profile layout: a LinearLayout root holding an avatar ImageView, four
 * LinearLayout rows and four TextViews. inflate always ends in bind, which looks up all nine
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first id not found, so no public field of a returned
 * binding is null.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final LinearLayout profileChangePhone;

  @NonNull
  public final LinearLayout profileEmail;

  @NonNull
  public final LinearLayout profileGender;

  @NonNull
  public final LinearLayout profileNickname;

  @NonNull
  public final TextView profileTextviewEmail;

  @NonNull
  public final TextView profileTextviewGender;

  @NonNull
  public final TextView profileTextviewNickname;

  @NonNull
  public final TextView profileTextviewPhone;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileAvatar,
      @NonNull LinearLayout profileChangePhone, @NonNull LinearLayout profileEmail,
      @NonNull LinearLayout profileGender, @NonNull LinearLayout profileNickname,
      @NonNull TextView profileTextviewEmail, @NonNull TextView profileTextviewGender,
      @NonNull TextView profileTextviewNickname, @NonNull TextView profileTextviewPhone) {
    this.rootView = rootView;
    this.profileAvatar = profileAvatar;
    this.profileChangePhone = profileChangePhone;
    this.profileEmail = profileEmail;
    this.profileGender = profileGender;
    this.profileNickname = profileNickname;
    this.profileTextviewEmail = profileTextviewEmail;
    this.profileTextviewGender = profileTextviewGender;
    this.profileTextviewNickname = profileTextviewNickname;
    this.profileTextviewPhone = profileTextviewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide the root's layout parameters
    // without adding it. The manual addView below then attaches, and it needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, and a null result breaks out of this
    // block. Example: if profile_avatar and profile_change_phone exist but profile_email does not,
    // the block exits with id equal to R.id.profile_email and the six later lookups never run.
    missingId: {
      id = R.id.profile_avatar;
      // Searches the root's descendants only, not the root view itself.
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_change_phone;
      LinearLayout profileChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePhone == null) {
        break missingId;
      }

      id = R.id.profile_email;
      LinearLayout profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_gender;
      LinearLayout profileGender = ViewBindings.findChildViewById(rootView, id);
      if (profileGender == null) {
        break missingId;
      }

      id = R.id.profile_nickname;
      LinearLayout profileNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileNickname == null) {
        break missingId;
      }

      id = R.id.profile_textview_email;
      TextView profileTextviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewEmail == null) {
        break missingId;
      }

      id = R.id.profile_textview_gender;
      TextView profileTextviewGender = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewGender == null) {
        break missingId;
      }

      id = R.id.profile_textview_nickname;
      TextView profileTextviewNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewNickname == null) {
        break missingId;
      }

      id = R.id.profile_textview_phone;
      TextView profileTextviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires a LinearLayout root, else
      // ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, profileAvatar, profileChangePhone,
          profileEmail, profileGender, profileNickname, profileTextviewEmail, profileTextviewGender,
          profileTextviewNickname, profileTextviewPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message identifies the view that was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
