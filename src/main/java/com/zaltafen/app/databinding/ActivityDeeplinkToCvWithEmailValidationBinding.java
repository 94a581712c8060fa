package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import com.zaltafen.app.R;

/**
 * Binding for activity_deeplink_to_cv_with_email_validation: the progress bar shown while the e-mail is validated.
 */
public final class ActivityDeeplinkToCvWithEmailValidationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmoothProgressBar spb;

  private ActivityDeeplinkToCvWithEmailValidationBinding(@NonNull FrameLayout rootView, @NonNull SmoothProgressBar spb) {
    this.rootView = rootView;
    this.spb = spb;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkToCvWithEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkToCvWithEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params. When attachToParent is true, parent must
    // be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_deeplink_to_cv_with_email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkToCvWithEmailValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spb;
      SmoothProgressBar spb = rootView.findViewById(id);
      if (spb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityDeeplinkToCvWithEmailValidationBinding((FrameLayout) rootView, spb);
    }
    // Reached only when spb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
