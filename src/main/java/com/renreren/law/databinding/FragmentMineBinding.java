/*
 * Binds the fragment_mine layout. Its LinearLayout root holds an avatar ImageView, a nickname
 * TextView, a VIP ImageView, a profile LinearLayout and seven CardViews. inflate builds the view
 * tree, and bind checks all eleven children in turn and hands them to the private constructor.
 * Every field is final, so the holder does not change after binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final CardView mineAbout;

  @NonNull
  public final CardView mineDownload;

  @NonNull
  public final CardView mineFeedback;

  @NonNull
  public final ImageView mineImageviewVip;

  @NonNull
  public final CardView mineOrder;

  @NonNull
  public final LinearLayout mineProfile;

  @NonNull
  public final CardView mineSettings;

  @NonNull
  public final TextView mineTextviewNickname;

  @NonNull
  public final CardView mineTicket;

  @NonNull
  public final CardView mineVip;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewAvatar, @NonNull CardView mineAbout,
      @NonNull CardView mineDownload, @NonNull CardView mineFeedback,
      @NonNull ImageView mineImageviewVip, @NonNull CardView mineOrder,
      @NonNull LinearLayout mineProfile, @NonNull CardView mineSettings,
      @NonNull TextView mineTextviewNickname, @NonNull CardView mineTicket,
      @NonNull CardView mineVip) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
    this.mineAbout = mineAbout;
    this.mineDownload = mineDownload;
    this.mineFeedback = mineFeedback;
    this.mineImageviewVip = mineImageviewVip;
    this.mineOrder = mineOrder;
    this.mineProfile = mineProfile;
    this.mineSettings = mineSettings;
    this.mineTextviewNickname = mineTextviewNickname;
    this.mineTicket = mineTicket;
    this.mineVip = mineVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes the root's layout params. The view is added to the parent
    // only by the explicit addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in the order below, and the first missing one ends the search.
    missingId: {
      id = R.id.imageview_avatar;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not an ImageView therefore fails with ClassCastException here, before the null check.
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }

      id = R.id.mine_about;
      CardView mineAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineAbout == null) {
        break missingId;
      }

      id = R.id.mine_download;
      CardView mineDownload = ViewBindings.findChildViewById(rootView, id);
      if (mineDownload == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      CardView mineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedback == null) {
        break missingId;
      }

      id = R.id.mine_imageview_vip;
      ImageView mineImageviewVip = ViewBindings.findChildViewById(rootView, id);
      if (mineImageviewVip == null) {
        break missingId;
      }

      id = R.id.mine_order;
      CardView mineOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineOrder == null) {
        break missingId;
      }

      id = R.id.mine_profile;
      // This is a nested LinearLayout found by id, separate from the root LinearLayout that
      // getRoot returns.
      LinearLayout mineProfile = ViewBindings.findChildViewById(rootView, id);
      if (mineProfile == null) {
        break missingId;
      }

      id = R.id.mine_settings;
      CardView mineSettings = ViewBindings.findChildViewById(rootView, id);
      if (mineSettings == null) {
        break missingId;
      }

      id = R.id.mine_textview_nickname;
      TextView mineTextviewNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineTextviewNickname == null) {
        break missingId;
      }

      id = R.id.mine_ticket;
      CardView mineTicket = ViewBindings.findChildViewById(rootView, id);
      if (mineTicket == null) {
        break missingId;
      }

      id = R.id.mine_vip;
      CardView mineVip = ViewBindings.findChildViewById(rootView, id);
      if (mineVip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookups above.
      // Several are CardViews, so swapping two of them would still compile but would wire the
      // wrong card to a field.
      return new FragmentMineBinding((LinearLayout) rootView, imageviewAvatar, mineAbout,
          mineDownload, mineFeedback, mineImageviewVip, mineOrder, mineProfile, mineSettings,
          mineTextviewNickname, mineTicket, mineVip);
    }
    // Reached only after a break. If every view is present except mine_ticket, id holds
    // R.id.mine_ticket and the message names it, and mine_vip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
