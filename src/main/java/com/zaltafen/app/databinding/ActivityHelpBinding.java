/*
 * Binds the help screen's layout: a RelativeLayout root holding a WebView, a toolbar and a
 * connection-error view, each found by id. The inflate overloads load the layout and delegate to
 * bind, which either returns a binding with all views present or throws naming the first missing
 * id.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;

import net.zaltafen.mobile.android.R;

public final class ActivityHelpBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout instead of being searched for by id.
   */
  @NonNull
  public final RelativeLayout helpRoot;

  @NonNull
  public final WebView helpWebview;

  @NonNull
  public final ZerocaseErrorConnectionView zerocaseInternet;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout helpRoot,
      @NonNull WebView helpWebview, @NonNull ItemToolbarSimpleBinding toolbar,
      @NonNull ZerocaseErrorConnectionView zerocaseInternet) {
    this.helpRoot = helpRoot;
    this.helpWebview = helpWebview;
    this.zerocaseInternet = zerocaseInternet;
  }

  /**
   * Inflates detached and without a parent; the caller must attach helpRoot itself.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // first.
      RelativeLayout help_root = (RelativeLayout) rootView;

      id = R.id.help_webview;
      WebView helpWebview = rootView.findViewById(id);
      if (helpWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ItemToolbarSimpleBinding.bind casts the found view to MaterialToolbar, so a toolbar id on
      // another view type throws ClassCastException.
      ItemToolbarSimpleBinding binding_toolbar = ItemToolbarSimpleBinding.bind(toolbar);

      id = R.id.zerocase_internet;
      ZerocaseErrorConnectionView zerocaseInternet = rootView.findViewById(id);
      if (zerocaseInternet == null) {
        break missingId;
      }

      return new ActivityHelpBinding((RelativeLayout) rootView, help_root, helpWebview,
          binding_toolbar, zerocaseInternet);
    }
    // id still holds the last id tried, so the message names the view that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
