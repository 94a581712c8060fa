/*
 * Binds the views of the activity_request_segmented_advertising layout to typed, final fields.
 * inflate builds the layout from its resource and passes the root to bind. bind finds the
 * footnote, accept and reject buttons, body, button row, image, interest text, link, loading view
 * and toolbar by id in a fixed order, and uses the RelativeLayout root itself as the screen root.
 * If any of them is missing, bind throws a NullPointerException naming the first missing id
 * instead of building a partial binding.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsBoardingPreloadPageView;

public final class ActivityRequestSegmentedAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consentsBoardingFootnote;

  @NonNull
  public final Button requestSegmentedAdvertisingAcceptButton;

  @NonNull
  public final TextView requestSegmentedAdvertisingBody;

  @NonNull
  public final LinearLayout requestSegmentedAdvertisingButtons;

  @NonNull
  public final ImageView requestSegmentedAdvertisingImage;

  @NonNull
  public final TextView requestSegmentedAdvertisingInterested;

  @NonNull
  public final TextView requestSegmentedAdvertisingLink;

  @NonNull
  public final Button requestSegmentedAdvertisingRejectButton;

  /**
   * Not looked up by id: bind casts the root view itself, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout requestSegmentedAdvertisingRoot;

  @NonNull
  public final ConsentsBoardingPreloadPageView sendConsentLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, once every looked-up view is non-null.
   */
  private ActivityRequestSegmentedAdvertisingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consentsBoardingFootnote,
      @NonNull Button requestSegmentedAdvertisingAcceptButton,
      @NonNull TextView requestSegmentedAdvertisingBody,
      @NonNull LinearLayout requestSegmentedAdvertisingButtons,
      @NonNull ImageView requestSegmentedAdvertisingImage,
      @NonNull TextView requestSegmentedAdvertisingInterested,
      @NonNull TextView requestSegmentedAdvertisingLink,
      @NonNull Button requestSegmentedAdvertisingRejectButton,
      @NonNull RelativeLayout requestSegmentedAdvertisingRoot,
      @NonNull ConsentsBoardingPreloadPageView sendConsentLoading,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.consentsBoardingFootnote = consentsBoardingFootnote;
    this.requestSegmentedAdvertisingAcceptButton = requestSegmentedAdvertisingAcceptButton;
    this.requestSegmentedAdvertisingBody = requestSegmentedAdvertisingBody;
    this.requestSegmentedAdvertisingButtons = requestSegmentedAdvertisingButtons;
    this.requestSegmentedAdvertisingImage = requestSegmentedAdvertisingImage;
    this.requestSegmentedAdvertisingInterested = requestSegmentedAdvertisingInterested;
    this.requestSegmentedAdvertisingLink = requestSegmentedAdvertisingLink;
    this.requestSegmentedAdvertisingRejectButton = requestSegmentedAdvertisingRejectButton;
    this.requestSegmentedAdvertisingRoot = requestSegmentedAdvertisingRoot;
    this.sendConsentLoading = sendConsentLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestSegmentedAdvertisingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestSegmentedAdvertisingBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies layout params and the
    // returned view stays the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.activity_request_segmented_advertising, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestSegmentedAdvertisingBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it still names the missing view.
    int id;
    // Each null lookup breaks out of this block to the error path; lookups run in this order, so
    // when, say, both the image and the toolbar are missing, only the image id is reported.
    missingId: {
      id = R.id.consentsBoardingFootnote;
      TextView consentsBoardingFootnote = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingFootnote == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingAcceptButton;
      Button requestSegmentedAdvertisingAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingAcceptButton == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingBody;
      TextView requestSegmentedAdvertisingBody = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingBody == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingButtons;
      LinearLayout requestSegmentedAdvertisingButtons = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingButtons == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingImage;
      ImageView requestSegmentedAdvertisingImage = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingImage == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingInterested;
      TextView requestSegmentedAdvertisingInterested = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingInterested == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingLink;
      TextView requestSegmentedAdvertisingLink = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingLink == null) {
        break missingId;
      }

      id = R.id.requestSegmentedAdvertisingRejectButton;
      Button requestSegmentedAdvertisingRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (requestSegmentedAdvertisingRejectButton == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout requestSegmentedAdvertisingRoot = (RelativeLayout) rootView;

      id = R.id.sendConsentLoading;
      ConsentsBoardingPreloadPageView sendConsentLoading = ViewBindings.findChildViewById(rootView, id);
      if (sendConsentLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and requestSegmentedAdvertisingRoot are
      // the same view.
      return new ActivityRequestSegmentedAdvertisingBinding((RelativeLayout) rootView,
          consentsBoardingFootnote, requestSegmentedAdvertisingAcceptButton,
          requestSegmentedAdvertisingBody, requestSegmentedAdvertisingButtons,
          requestSegmentedAdvertisingImage, requestSegmentedAdvertisingInterested,
          requestSegmentedAdvertisingLink, requestSegmentedAdvertisingRejectButton,
          requestSegmentedAdvertisingRoot, sendConsentLoading, toolbar);
    }
    // Reached only after a break; getResourceName turns the id into its full name,
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
