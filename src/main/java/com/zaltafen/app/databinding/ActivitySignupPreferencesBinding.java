/*
 * Gives typed access to the widgets of the signup-preferences layout, built either by inflating
 * that layout or by binding an existing root. Both inflate overloads end in bind, which looks up
 * seven child ids in order and throws on the first one that is absent, so a constructed binding
 * has every field set. The root view must be a RelativeLayout and is exposed both through getRoot
 * and as signupPreferencesRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.materialspinner.MaterialSpinner;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySignupPreferencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckBox createAlertCheckbox;

  @NonNull
  public final AutoCompleteTextView keyword;

  @NonNull
  public final MaterialSpinner preferredProvince;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout signupPreferencesRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivitySignupPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull CheckBox createAlertCheckbox,
      @NonNull AutoCompleteTextView keyword, @NonNull MaterialSpinner preferredProvince,
      @NonNull SmoothProgressBar progressBar, @NonNull Button saveButton,
      @NonNull RelativeLayout signupPreferencesRoot, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.createAlertCheckbox = createAlertCheckbox;
    this.keyword = keyword;
    this.preferredProvince = preferredProvince;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.signupPreferencesRoot = signupPreferencesRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's LayoutParams from the XML are not applied, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams, while attachToRoot false keeps the return value as the
    // layout's own root; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_signup_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. For example, if container exists but
      // create_alert_checkbox does not, id equals R.id.create_alert_checkbox at the break, and
      // that name goes into the exception.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.create_alert_checkbox;
      CheckBox createAlertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (createAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.keyword;
      AutoCompleteTextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.preferred_province;
      MaterialSpinner preferredProvince = ViewBindings.findChildViewById(rootView, id);
      if (preferredProvince == null) {
        break missingId;
      }

      // This layout uses R.id.progress_bar, not the R.id.progressBar id of the personal-data
      // layout, so the two ids cannot be swapped.
      id = R.id.progress_bar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing. A non-RelativeLayout root
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout signupPreferencesRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new ActivitySignupPreferencesBinding((RelativeLayout) rootView, container,
          createAlertCheckbox, keyword, preferredProvince, progressBar, saveButton,
          signupPreferencesRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name of the first absent id in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
