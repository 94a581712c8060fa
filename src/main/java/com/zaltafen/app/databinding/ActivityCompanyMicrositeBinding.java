/*
 * Holds typed references to the four views of the company microsite layout under its
 * RelativeLayout root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks each view up by id and either returns a holder with every field set or throws, naming the
 * first id it did not find.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityCompanyMicrositeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout zeroOffline;

  private ActivityCompanyMicrositeBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webview, @NonNull FrameLayout zeroOffline) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
    this.zeroOffline = zeroOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMicrositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMicrositeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout's own root, not the parent. A given
    // parent only supplies layout params, and it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_company_microsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMicrositeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The check order decides which id is reported. For example, if toolbar and webview are both
    // absent, the progressBar check passes, the toolbar check breaks out, and only the toolbar id
    // is named.
    missingId: {
      id = R.id.progressBar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.zero_offline;
      FrameLayout zeroOffline = ViewBindings.findChildViewById(rootView, id);
      if (zeroOffline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, and only after all
      // four lookups have succeeded.
      return new ActivityCompanyMicrositeBinding((RelativeLayout) rootView, progressBar, toolbar,
          webview, zeroOffline);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
