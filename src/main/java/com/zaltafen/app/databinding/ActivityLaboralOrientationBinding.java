/*
 * Wraps the view tree of the layout activity_laboral_orientation, exposing its WebView and toolbar
 * as typed fields. inflate builds the tree and can attach it to a parent before handing the root
 * to bind. bind finds both views by id or throws, naming the first absent one.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;

public final class ActivityLaboralOrientationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView laboralOrientationWebview;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLaboralOrientationBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView laboralOrientationWebview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.laboralOrientationWebview = laboralOrientationWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaboralOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaboralOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and it needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_laboral_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaboralOrientationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The WebView is checked before the toolbar, so if both are absent the error names the
      // WebView id.
      id = R.id.laboral_orientation_webview;
      WebView laboralOrientationWebview = ViewBindings.findChildViewById(rootView, id);
      if (laboralOrientationWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ActivityLaboralOrientationBinding((RelativeLayout) rootView,
          laboralOrientationWebview, toolbar);
    }
    // getResourceName gives a package:id/entry name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
