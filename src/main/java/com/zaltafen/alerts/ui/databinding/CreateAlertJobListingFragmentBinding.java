/*
 * Exposes the alertSwitch child of the create_alert_job_listing_fragment layout, whose root must
 * be a FrameLayout. inflate builds the layout and delegates to bind, which finds the switch by id.
 * bind returns a binding only if the switch exists and otherwise throws with the resource name of
 * the missing id.
 */
package com.zaltafen.alerts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.alerts.ui.R;
import com.zaltafen.base.ui.widget.MultilineSwitch;

public final class CreateAlertJobListingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultilineSwitch alertSwitch;

  private CreateAlertJobListingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MultilineSwitch alertSwitch) {
    this.rootView = rootView;
    this.alertSwitch = alertSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and attaching is done
   * separately with addView, so attachToParent true with a null parent throws.
   */
  @NonNull
  public static CreateAlertJobListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_alert_job_listing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAlertJobListingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.alertSwitch;
      MultilineSwitch alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing switch is reported before a wrong
      // root type.
      return new CreateAlertJobListingFragmentBinding((FrameLayout) rootView, alertSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
