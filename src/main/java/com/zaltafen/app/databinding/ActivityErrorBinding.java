package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.EmptyStateView;

/**
 * Binding for activity_error: the crash state and the hidden button that reports the crash.
 */
public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btReportCrash;

  @NonNull
  public final EmptyStateView stateErrorCrash;

  private ActivityErrorBinding(@NonNull FrameLayout rootView, @NonNull Button btReportCrash,
      @NonNull EmptyStateView stateErrorCrash) {
    this.rootView = rootView;
    this.btReportCrash = btReportCrash;
    this.stateErrorCrash = stateErrorCrash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params. When attachToParent is true, parent must
    // be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btReportCrash is looked up first, so if both views are missing only its id appears in the
      // message.
      id = R.id.btReportCrash;
      Button btReportCrash = rootView.findViewById(id);
      if (btReportCrash == null) {
        break missingId;
      }

      id = R.id.stateErrorCrash;
      EmptyStateView stateErrorCrash = rootView.findViewById(id);
      if (stateErrorCrash == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityErrorBinding((FrameLayout) rootView, btReportCrash, stateErrorCrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
