/*
 * Holds typed references to the views of the activity_law_news layout: an empty-state view, a list
 * and a refresh layout under a ConstraintLayout root. Callers either call inflate, which builds
 * the view tree and hands its root to bind, or call bind directly on a root inflated elsewhere.
 * bind looks up each required child by id and creates the object only when all three are present;
 * otherwise it throws NullPointerException naming the first id it could not find. The fields are
 * final and set once, so a binding stays tied to the views it was built from.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renreren.law.R;
import com.renreren.law.widget.MyEmptyView;

public final class ActivityLawNewsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEmptyView emptyViewLawNews;

  @NonNull
  public final RecyclerView recyclerviewLawNews;

  @NonNull
  public final SmartRefreshLayout refreshlayoutLawNews;

  private ActivityLawNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEmptyView emptyViewLawNews, @NonNull RecyclerView recyclerviewLawNews,
      @NonNull SmartRefreshLayout refreshlayoutLawNews) {
    this.rootView = rootView;
    this.emptyViewLawNews = emptyViewLawNews;
    this.recyclerviewLawNews = recyclerviewLawNews;
    this.refreshlayoutLawNews = refreshlayoutLawNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout parameters for the
    // root. Attaching happens in the addView below, and only when attachToParent is true; a true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_law_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view_law_news;
      MyEmptyView emptyViewLawNews = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLawNews == null) {
        break missingId;
      }

      id = R.id.recyclerview_law_news;
      RecyclerView recyclerviewLawNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLawNews == null) {
        break missingId;
      }

      id = R.id.refreshlayout_law_news;
      SmartRefreshLayout refreshlayoutLawNews = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutLawNews == null) {
        break missingId;
      }

      return new ActivityLawNewsBinding((ConstraintLayout) rootView, emptyViewLawNews,
          recyclerviewLawNews, refreshlayoutLawNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
