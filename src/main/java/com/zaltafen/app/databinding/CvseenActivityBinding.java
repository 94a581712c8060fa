/*
 * Binds the cvseen_activity layout: a LinearLayout root holding a MaterialToolbar, a RecyclerView,
 * a FrameLayout, a SmoothProgressBar, two EmptyStateView instances and a
 * ZerocaseErrorConnectionView. Each inflate overload inflates the layout and passes its root to
 * bind. bind resolves seven children by id and returns a binding with all of them, or throws a
 * NullPointerException naming the first id not found. The root appears twice in the result: as the
 * private rootView behind getRoot, and as the public qmvListRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.base.ui.widget.EmptyStateView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class CvseenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cvSeenList;

  @NonNull
  public final SmoothProgressBar cvSeenProgress;

  @NonNull
  public final EmptyStateView cvSeenStateEmpty;

  /**
   * Same view type as cvSeenStateEmpty but looked up under its own id, so the two fields hold
   * separate views.
   */
  @NonNull
  public final EmptyStateView cvSeenStateNoLogin;

  @NonNull
  public final ZerocaseErrorConnectionView cvSeenZerocaseErrorConnection;

  @NonNull
  public final FrameLayout flCvSeenList;

  @NonNull
  public final LinearLayout qmvListRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private CvseenActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cvSeenList,
      @NonNull SmoothProgressBar cvSeenProgress, @NonNull EmptyStateView cvSeenStateEmpty,
      @NonNull EmptyStateView cvSeenStateNoLogin,
      @NonNull ZerocaseErrorConnectionView cvSeenZerocaseErrorConnection,
      @NonNull FrameLayout flCvSeenList, @NonNull LinearLayout qmvListRoot,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cvSeenList = cvSeenList;
    this.cvSeenProgress = cvSeenProgress;
    this.cvSeenStateEmpty = cvSeenStateEmpty;
    this.cvSeenStateNoLogin = cvSeenStateNoLogin;
    this.cvSeenZerocaseErrorConnection = cvSeenZerocaseErrorConnection;
    this.flCvSeenList = flCvSeenList;
    this.qmvListRoot = qmvListRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvseenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvseenActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so bind gets the layout root rather than parent
    // and can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.cvseen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvseenActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Ids are checked in this order; if both cvSeenStateEmpty and toolbar lack views, the message
    // names cvSeenStateEmpty.
    missingId: {
      id = R.id.cvSeenList;
      RecyclerView cvSeenList = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenList == null) {
        break missingId;
      }

      id = R.id.cvSeenProgress;
      SmoothProgressBar cvSeenProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenProgress == null) {
        break missingId;
      }

      id = R.id.cvSeenStateEmpty;
      EmptyStateView cvSeenStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenStateEmpty == null) {
        break missingId;
      }

      id = R.id.cvSeenStateNoLogin;
      EmptyStateView cvSeenStateNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenStateNoLogin == null) {
        break missingId;
      }

      id = R.id.cvSeenZerocaseErrorConnection;
      ZerocaseErrorConnectionView cvSeenZerocaseErrorConnection = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenZerocaseErrorConnection == null) {
        break missingId;
      }

      // The resource id is fl_cv_seen_list while the field is flCvSeenList, so an error for this
      // view reads com.zaltafen.app:id/fl_cv_seen_list.
      id = R.id.fl_cv_seen_list;
      FrameLayout flCvSeenList = ViewBindings.findChildViewById(rootView, id);
      if (flCvSeenList == null) {
        break missingId;
      }

      // The root cast comes after six lookups: a root that is not a LinearLayout throws
      // ClassCastException here, unless an earlier id was missing, which gives the
      // NullPointerException instead.
      LinearLayout qmvListRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CvseenActivityBinding((LinearLayout) rootView, cvSeenList, cvSeenProgress,
          cvSeenStateEmpty, cvSeenStateNoLogin, cvSeenZerocaseErrorConnection, flCvSeenList,
          qmvListRoot, toolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // converts it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
