/*
 * Gives typed access to the user reviews screen layout: an app bar with a toolbar, a RecyclerView
 * for the entries and a loading ProgressBar inside a LinearLayout root. The one-argument inflate
 * builds the layout detached, the three-argument form can add it to a parent, and both end in
 * bind, which checks the four child IDs in a fixed order and constructs the binding. The first
 * missing child stops the checks, so the error always names the earliest absent view in that
 * order.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;

public final class UserReviewsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView experiencesRecycler;

  @NonNull
  public final ProgressBar myReviewsLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout userReviewsRoot;

  private UserReviewsActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView experiencesRecycler, @NonNull ProgressBar myReviewsLoading,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout userReviewsRoot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.experiencesRecycler = experiencesRecycler;
    this.myReviewsLoading = myReviewsLoading;
    this.toolbar = toolbar;
    this.userReviewsRoot = userReviewsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReviewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params while
    // leaving attachment to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_reviews_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.experiencesRecycler;
      RecyclerView experiencesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (experiencesRecycler == null) {
        break missingId;
      }

      id = R.id.myReviewsLoading;
      ProgressBar myReviewsLoading = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // userReviewsRoot is not looked up: it is the root itself, so it and getRoot refer to the
      // same LinearLayout, and the root must be a LinearLayout or this cast throws.
      LinearLayout userReviewsRoot = (LinearLayout) rootView;

      return new UserReviewsActivityBinding((LinearLayout) rootView, appBar, experiencesRecycler,
          myReviewsLoading, toolbar, userReviewsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
