/*
 * Wraps the cell_home_law_news layout, one image and three text views under a LinearLayout root,
 * in a binding object. inflate builds the tree and passes the root to bind. bind resolves the four
 * children in field order and returns a binding only if all are present; otherwise it throws,
 * naming the first missing id.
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

public final class CellHomeLawNewsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The public fields are all descendants of this view found by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewCellNews;

  @NonNull
  public final TextView textviewCellNewsDate;

  @NonNull
  public final TextView textviewCellNewsReadCount;

  @NonNull
  public final TextView textviewCellNewsTitle;

  private CellHomeLawNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewCellNews, @NonNull TextView textviewCellNewsDate,
      @NonNull TextView textviewCellNewsReadCount, @NonNull TextView textviewCellNewsTitle) {
    this.rootView = rootView;
    this.imageviewCellNews = imageviewCellNews;
    this.textviewCellNewsDate = textviewCellNewsDate;
    this.textviewCellNewsReadCount = textviewCellNewsReadCount;
    this.textviewCellNewsTitle = textviewCellNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeLawNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeLawNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the root, not the parent, comes back and can be passed
    // to bind; a true request is handled by addView just below.
    View root = inflater.inflate(R.layout.cell_home_law_news, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeLawNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imageview_cell_news;
      ImageView imageviewCellNews = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCellNews == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it always names the view whose
      // lookup came back null.
      id = R.id.textview_cell_news_date;
      TextView textviewCellNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellNewsDate == null) {
        break missingId;
      }

      id = R.id.textview_cell_news_read_count;
      TextView textviewCellNewsReadCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellNewsReadCount == null) {
        break missingId;
      }

      id = R.id.textview_cell_news_title;
      TextView textviewCellNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellNewsTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // here even when all four children were found.
      return new CellHomeLawNewsBinding((LinearLayout) rootView, imageviewCellNews,
          textviewCellNewsDate, textviewCellNewsReadCount, textviewCellNewsTitle);
    }
    // For example, if the date and title views are both missing, the break comes at the date
    // lookup, and only that id's resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
