/*
 * Gives typed access to the alert_toggle SwitchMaterial inside the create_alert_job_offer_fragment
 * layout. inflate creates the FrameLayout root and passes it to bind. bind resolves the toggle by
 * id and either builds the binding or throws a NullPointerException naming the missing id.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltafen.alerts.ui.R;

public final class CreateAlertJobOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial alertToggle;

  private CreateAlertJobOfferFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial alertToggle) {
    this.rootView = rootView;
    this.alertToggle = alertToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAlertJobOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the root's layout parameters, and adding to
    // parent happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.create_alert_job_offer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAlertJobOfferFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // When this lookup fails, the message is built from this resource id through
      // getResourceName, so it shows alert_toggle rather than the field name alertToggle.
      id = R.id.alert_toggle;
      SwitchMaterial alertToggle = ViewBindings.findChildViewById(rootView, id);
      if (alertToggle == null) {
        break missingId;
      }

      return new CreateAlertJobOfferFragmentBinding((FrameLayout) rootView, alertToggle);
    }
    // id still holds R.id.alert_toggle here, since that is the only lookup in the block and the
    // block is left early only by its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
