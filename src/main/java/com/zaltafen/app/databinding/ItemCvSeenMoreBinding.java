/*
 * Binds the item_cv_seen_more layout: a FrameLayout root holding a Button and a ProgressBar.
 * inflate builds the layout without attaching it, adds it to parent when asked, and then calls
 * bind. bind looks up the button first and the progress bar second, and returns a holder only if
 * both are found.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class ItemCvSeenMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cvSeenLoadMore;

  @NonNull
  public final ProgressBar cvSeenLoadMoreLoading;

  private ItemCvSeenMoreBinding(@NonNull FrameLayout rootView, @NonNull Button cvSeenLoadMore,
      @NonNull ProgressBar cvSeenLoadMoreLoading) {
    this.rootView = rootView;
    this.cvSeenLoadMore = cvSeenLoadMore;
    this.cvSeenLoadMoreLoading = cvSeenLoadMoreLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvSeenMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cv_seen_more, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvSeenMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the exception names cvSeenLoadMore, because that lookup runs
      // first and breaks out before the second.
      id = R.id.cvSeenLoadMore;
      Button cvSeenLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenLoadMore == null) {
        break missingId;
      }

      id = R.id.cvSeenLoadMoreLoading;
      ProgressBar cvSeenLoadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenLoadMoreLoading == null) {
        break missingId;
      }

      return new ItemCvSeenMoreBinding((FrameLayout) rootView, cvSeenLoadMore,
          cvSeenLoadMoreLoading);
    }
    // The resource name of the failing ID is put into the exception message in place of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
