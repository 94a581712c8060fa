/*
 * Holds typed references to the views of the activity_competencies layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind, which looks up each required child
 * by id. The first id not found ends the lookup, and a NullPointerException names that resource.
 */
package com.zaltafen.competencies.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.base.ui.widget.EmptyStateView;
import com.zaltafen.competencies.ui.R;

public final class ActivityCompetenciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout competenciesSurveyAppBar;

  @NonNull
  public final EmptyStateView errorState;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityCompetenciesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout competenciesSurveyAppBar, @NonNull EmptyStateView errorState,
      @NonNull FrameLayout loading, @NonNull MaterialToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.competenciesSurveyAppBar = competenciesSurveyAppBar;
    this.errorState = errorState;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetenciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards only when asked;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_competencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetenciesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that was missing.
    missingId: {
      // Views are checked in this order, which decides which missing id is reported when several
      // are absent.
      id = R.id.competenciesSurveyAppBar;
      AppBarLayout competenciesSurveyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (competenciesSurveyAppBar == null) {
        break missingId;
      }

      id = R.id.errorState;
      EmptyStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ActivityCompetenciesBinding((LinearLayout) rootView, competenciesSurveyAppBar,
          errorState, loading, toolbar, webview);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
