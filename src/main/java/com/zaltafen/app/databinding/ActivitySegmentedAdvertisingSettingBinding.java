/*
 * Wraps the views of the segmented-advertising settings screen layout in one object with typed,
 * non-null fields, so callers need no repeated lookups. Callers get an instance from either
 * inflate overload, or from bind when they already hold the inflated view. Both inflate overloads
 * end in bind, which looks up every child by its resource ID and passes the results to the private
 * constructor. Construction is all-or-nothing: a missing view throws, so a half-filled binding
 * never exists.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;

public final class ActivitySegmentedAdvertisingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dataProfileLink;

  @NonNull
  public final FrameLayout disableSegmentedAdvertising;

  @NonNull
  public final CheckBox editSegmentedAdvertisingSetting;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by ID: this is the same object as rootView, exposed under a second public name.
   */
  @NonNull
  public final RelativeLayout segmentedAdvertisingSettingRoot;

  @NonNull
  public final TextView textSegmentedAdvertising;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySegmentedAdvertisingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView dataProfileLink,
      @NonNull FrameLayout disableSegmentedAdvertising,
      @NonNull CheckBox editSegmentedAdvertisingSetting, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout segmentedAdvertisingSettingRoot,
      @NonNull TextView textSegmentedAdvertising, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.dataProfileLink = dataProfileLink;
    this.disableSegmentedAdvertising = disableSegmentedAdvertising;
    this.editSegmentedAdvertisingSetting = editSegmentedAdvertisingSetting;
    this.progressBar = progressBar;
    this.segmentedAdvertisingSettingRoot = segmentedAdvertisingSettingRoot;
    this.textSegmentedAdvertising = textSegmentedAdvertising;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegmentedAdvertisingSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached,
    // so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegmentedAdvertisingSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. The root is then added explicitly, so attachToParent true
    // with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_segmented_advertising_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegmentedAdvertisingSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, so id still holds the ID that failed.
    // Lookups run in a fixed order, so when several views are absent only the first in this order
    // is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dataProfileLink;
      TextView dataProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (dataProfileLink == null) {
        break missingId;
      }

      id = R.id.disableSegmentedAdvertising;
      FrameLayout disableSegmentedAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (disableSegmentedAdvertising == null) {
        break missingId;
      }

      id = R.id.editSegmentedAdvertisingSetting;
      CheckBox editSegmentedAdvertisingSetting = ViewBindings.findChildViewById(rootView, id);
      if (editSegmentedAdvertisingSetting == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is done. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout segmentedAdvertisingSettingRoot = (RelativeLayout) rootView;

      id = R.id.text_segmented_advertising;
      TextView textSegmentedAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (textSegmentedAdvertising == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivitySegmentedAdvertisingSettingBinding((RelativeLayout) rootView, container,
          dataProfileLink, disableSegmentedAdvertising, editSegmentedAdvertisingSetting,
          progressBar, segmentedAdvertisingSettingRoot, textSegmentedAdvertising, toolbar);
    }
    // For example, if dataProfileLink is absent, id is R.id.dataProfileLink here, and its resource
    // name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
