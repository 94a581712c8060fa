/*
 * Binds the reusable setting row layout to typed references for its title, body, checkbox, link
 * icon, progress bar and action holder under a ConstraintLayout root. inflate builds the tree from
 * R.layout.widget_setting_view, and bind looks up each child by ID in order. It throws a
 * NullPointerException naming the first missing one, so the layout must keep all six IDs and their
 * view types.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class WidgetSettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingViewBody;

  @NonNull
  public final CheckBox settingViewCheckbox;

  @NonNull
  public final ImageView settingViewLink;

  @NonNull
  public final ProgressBar settingViewProgress;

  @NonNull
  public final ConstraintLayout settingViewRoot;

  @NonNull
  public final TextView settingViewTitle;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View settingsViewActionHolder;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private WidgetSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingViewBody, @NonNull CheckBox settingViewCheckbox,
      @NonNull ImageView settingViewLink, @NonNull ProgressBar settingViewProgress,
      @NonNull ConstraintLayout settingViewRoot, @NonNull TextView settingViewTitle,
      @NonNull View settingsViewActionHolder) {
    this.rootView = rootView;
    this.settingViewBody = settingViewBody;
    this.settingViewCheckbox = settingViewCheckbox;
    this.settingViewLink = settingViewLink;
    this.settingViewProgress = settingViewProgress;
    this.settingViewRoot = settingViewRoot;
    this.settingViewTitle = settingViewTitle;
    this.settingsViewActionHolder = settingsViewActionHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_setting_view, parent, false);
    // The parent only supplies layout params to the inflater above. When attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.settingViewBody;
      TextView settingViewBody = ViewBindings.findChildViewById(rootView, id);
      if (settingViewBody == null) {
        break missingId;
      }

      id = R.id.settingViewCheckbox;
      CheckBox settingViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingViewCheckbox == null) {
        break missingId;
      }

      id = R.id.settingViewLink;
      ImageView settingViewLink = ViewBindings.findChildViewById(rootView, id);
      if (settingViewLink == null) {
        break missingId;
      }

      id = R.id.settingViewProgress;
      ProgressBar settingViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (settingViewProgress == null) {
        break missingId;
      }

      // settingViewRoot is rootView itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the title and action holder are
      // checked.
      ConstraintLayout settingViewRoot = (ConstraintLayout) rootView;

      id = R.id.settingViewTitle;
      TextView settingViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingViewTitle == null) {
        break missingId;
      }

      id = R.id.settingsViewActionHolder;
      View settingsViewActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewActionHolder == null) {
        break missingId;
      }

      // rootView and settingViewRoot receive the same ConstraintLayout, so getRoot() and
      // settingViewRoot refer to one view.
      return new WidgetSettingViewBinding((ConstraintLayout) rootView, settingViewBody,
          settingViewCheckbox, settingViewLink, settingViewProgress, settingViewRoot,
          settingViewTitle, settingsViewActionHolder);
    }
    // The ID left from the last assignment names the failed lookup; for example, it is
    // R.id.settingViewTitle when the title is absent. getResourceName renders that ID as its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
