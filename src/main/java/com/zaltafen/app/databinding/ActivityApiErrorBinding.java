/*
 * Inflates the activity_api_error layout and exposes its single required view, stateErrorApi,
 * alongside the root. inflate hands the inflated view to bind, which looks up that view by id and
 * throws, naming the resource, if it is absent.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltafen.base.ui.widget.EmptyStateView;

import net.zaltafen.mobile.android.R;

public final class ActivityApiErrorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView stateErrorApi;

  private ActivityApiErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull EmptyStateView stateErrorApi) {
    this.rootView = rootView;
    this.stateErrorApi = stateErrorApi;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.state_error_api;
      EmptyStateView stateErrorApi = rootView.findViewById(id);
      if (stateErrorApi == null) {
        break missingId;
      }

      return new ActivityApiErrorBinding((LinearLayout) rootView, content, stateErrorApi);
    }
    // Only one lookup can break out, so id here is always R.id.state_error_api.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
