/*
 * Binds the activity_lawyer_ground layout, whose LinearLayout root holds filter buttons, filter
 * panels, a container and a list, into one object with a public final field per view. inflate
 * creates the view tree and passes its root to bind, and bind can also be called directly on a
 * root inflated elsewhere. bind fetches the eight children in a fixed order and stops at the first
 * one it cannot find, throwing NullPointerException with that id's resource name. A returned
 * binding therefore has every field non-null.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;
import com.renreren.law.widget.AreaView;
import com.renreren.law.widget.DropButton;
import com.renreren.law.widget.LawyerFilterView;
import com.renreren.law.widget.LawyerMajorFilterView;

public final class ActivityLawyerGroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHotCategory;

  @NonNull
  public final DropButton dropButtonFilter;

  @NonNull
  public final DropButton dropButtonMajor;

  @NonNull
  public final DropButton dropButtonNationwide;

  @NonNull
  public final RecyclerView recyclerviewLawyerGroup;

  @NonNull
  public final AreaView viewArea;

  @NonNull
  public final LawyerFilterView viewLawyerFilter;

  @NonNull
  public final LawyerMajorFilterView viewLawyerMajorFilter;

  private ActivityLawyerGroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHotCategory, @NonNull DropButton dropButtonFilter,
      @NonNull DropButton dropButtonMajor, @NonNull DropButton dropButtonNationwide,
      @NonNull RecyclerView recyclerviewLawyerGroup, @NonNull AreaView viewArea,
      @NonNull LawyerFilterView viewLawyerFilter,
      @NonNull LawyerMajorFilterView viewLawyerMajorFilter) {
    this.rootView = rootView;
    this.containerHotCategory = containerHotCategory;
    this.dropButtonFilter = dropButtonFilter;
    this.dropButtonMajor = dropButtonMajor;
    this.dropButtonNationwide = dropButtonNationwide;
    this.recyclerviewLawyerGroup = recyclerviewLawyerGroup;
    this.viewArea = viewArea;
    this.viewLawyerFilter = viewLawyerFilter;
    this.viewLawyerMajorFilter = viewLawyerMajorFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the form with no parent, so the root is built without a parent's layout parameters and
   * is not attached to anything.
   */
  @NonNull
  public static ActivityLawyerGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lawyer_ground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerGroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before the lookup, so when a lookup returns null and the block
    // is left, id still names that view. For example, if drop_button_major is missing,
    // containerHotCategory and dropButtonFilter are found, the break comes with id equal to
    // R.id.drop_button_major, and the five later lookups never run.
    missingId: {
      id = R.id.container_hot_category;
      LinearLayout containerHotCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerHotCategory == null) {
        break missingId;
      }

      id = R.id.drop_button_filter;
      DropButton dropButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (dropButtonFilter == null) {
        break missingId;
      }

      id = R.id.drop_button_major;
      DropButton dropButtonMajor = ViewBindings.findChildViewById(rootView, id);
      if (dropButtonMajor == null) {
        break missingId;
      }

      id = R.id.drop_button_nationwide;
      DropButton dropButtonNationwide = ViewBindings.findChildViewById(rootView, id);
      if (dropButtonNationwide == null) {
        break missingId;
      }

      id = R.id.recyclerview_lawyer_group;
      // findChildViewById searches beneath rootView, so each id must belong to a descendant rather
      // than to the root itself.
      RecyclerView recyclerviewLawyerGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLawyerGroup == null) {
        break missingId;
      }

      id = R.id.view_area;
      AreaView viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_lawyer_filter;
      LawyerFilterView viewLawyerFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewLawyerFilter == null) {
        break missingId;
      }

      id = R.id.view_lawyer_major_filter;
      LawyerMajorFilterView viewLawyerMajorFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewLawyerMajorFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityLawyerGroundBinding((LinearLayout) rootView, containerHotCategory,
          dropButtonFilter, dropButtonMajor, dropButtonNationwide, recyclerviewLawyerGroup, viewArea,
          viewLawyerFilter, viewLawyerMajorFilter);
    }
    // This line is reached only through a break. The full resource name, with package and type,
    // goes into the message so the failing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
