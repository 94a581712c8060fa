/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_settings, and bind walks it, looking up each required child by ID and throwing
 * a NullPointerException that names the first ID not found. The result exposes the root
 * RelativeLayout, the toolbar, two TextViews, a notifications section and the SettingView rows as
 * final fields. The layout must keep every listed ID and view type in step with this class.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.baselegacy.view.widget.SettingView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView helpHeader;

  @NonNull
  public final TextView settingsApplicationVersion;

  @NonNull
  public final SettingView settingsCommunicationCenter;

  @NonNull
  public final SettingView settingsDataManagement;

  @NonNull
  public final SettingView settingsHelp;

  @NonNull
  public final SettingView settingsJobAlerts;

  @NonNull
  public final SettingView settingsLicenses;

  @NonNull
  public final SettingView settingsLogout;

  @NonNull
  public final SettingView settingsMyConsents;

  @NonNull
  public final LinearLayout settingsNotificationsSection;

  @NonNull
  public final SettingView settingsPersonalizedAdsConsent;

  @NonNull
  public final SettingView settingsPrivacyTakeout;

  /**
   * This is the same object as rootView: bind takes it from a cast of the root instead of looking
   * it up by ID, and getRoot returns that same view.
   */
  @NonNull
  public final RelativeLayout settingsRoot;

  @NonNull
  public final SettingView settingsSegmentedAdvertising;

  @NonNull
  public final SettingView settingsUnregister;

  @NonNull
  public final SettingView settingsWhoVisitMyCvNotifications;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; no checks are repeated here.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView helpHeader,
      @NonNull TextView settingsApplicationVersion,
      @NonNull SettingView settingsCommunicationCenter,
      @NonNull SettingView settingsDataManagement, @NonNull SettingView settingsHelp,
      @NonNull SettingView settingsJobAlerts, @NonNull SettingView settingsLicenses,
      @NonNull SettingView settingsLogout, @NonNull SettingView settingsMyConsents,
      @NonNull LinearLayout settingsNotificationsSection,
      @NonNull SettingView settingsPersonalizedAdsConsent,
      @NonNull SettingView settingsPrivacyTakeout, @NonNull RelativeLayout settingsRoot,
      @NonNull SettingView settingsSegmentedAdvertising, @NonNull SettingView settingsUnregister,
      @NonNull SettingView settingsWhoVisitMyCvNotifications, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.helpHeader = helpHeader;
    this.settingsApplicationVersion = settingsApplicationVersion;
    this.settingsCommunicationCenter = settingsCommunicationCenter;
    this.settingsDataManagement = settingsDataManagement;
    this.settingsHelp = settingsHelp;
    this.settingsJobAlerts = settingsJobAlerts;
    this.settingsLicenses = settingsLicenses;
    this.settingsLogout = settingsLogout;
    this.settingsMyConsents = settingsMyConsents;
    this.settingsNotificationsSection = settingsNotificationsSection;
    this.settingsPersonalizedAdsConsent = settingsPersonalizedAdsConsent;
    this.settingsPrivacyTakeout = settingsPrivacyTakeout;
    this.settingsRoot = settingsRoot;
    this.settingsSegmentedAdvertising = settingsSegmentedAdvertising;
    this.settingsUnregister = settingsUnregister;
    this.settingsWhoVisitMyCvNotifications = settingsWhoVisitMyCvNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done below with addView instead, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, the nullable parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the ID that failed. For example, if settingsHelp is absent, id equals R.id.settingsHelp at
    // the break, and that name appears in the exception.
    missingId: {
      id = R.id.helpHeader;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // return type is inferred from the variable, so a view of the wrong class fails with
      // ClassCastException at this assignment rather than returning null.
      TextView helpHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpHeader == null) {
        break missingId;
      }

      id = R.id.settingsApplicationVersion;
      TextView settingsApplicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsApplicationVersion == null) {
        break missingId;
      }

      id = R.id.settingsCommunicationCenter;
      SettingView settingsCommunicationCenter = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunicationCenter == null) {
        break missingId;
      }

      id = R.id.settingsDataManagement;
      SettingView settingsDataManagement = ViewBindings.findChildViewById(rootView, id);
      if (settingsDataManagement == null) {
        break missingId;
      }

      id = R.id.settingsHelp;
      SettingView settingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingsHelp == null) {
        break missingId;
      }

      id = R.id.settingsJobAlerts;
      SettingView settingsJobAlerts = ViewBindings.findChildViewById(rootView, id);
      if (settingsJobAlerts == null) {
        break missingId;
      }

      id = R.id.settingsLicenses;
      SettingView settingsLicenses = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicenses == null) {
        break missingId;
      }

      id = R.id.settingsLogout;
      SettingView settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settingsMyConsents;
      SettingView settingsMyConsents = ViewBindings.findChildViewById(rootView, id);
      if (settingsMyConsents == null) {
        break missingId;
      }

      id = R.id.settingsNotificationsSection;
      LinearLayout settingsNotificationsSection = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsSection == null) {
        break missingId;
      }

      id = R.id.settingsPersonalizedAdsConsent;
      SettingView settingsPersonalizedAdsConsent = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalizedAdsConsent == null) {
        break missingId;
      }

      id = R.id.settingsPrivacyTakeout;
      SettingView settingsPrivacyTakeout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyTakeout == null) {
        break missingId;
      }

      // The root needs no lookup: settingsRoot is rootView itself. This cast throws
      // ClassCastException if the layout root is not a RelativeLayout, and id is left unchanged
      // because nothing here can be missing.
      RelativeLayout settingsRoot = (RelativeLayout) rootView;

      id = R.id.settingsSegmentedAdvertising;
      SettingView settingsSegmentedAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (settingsSegmentedAdvertising == null) {
        break missingId;
      }

      id = R.id.settingsUnregister;
      SettingView settingsUnregister = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnregister == null) {
        break missingId;
      }

      id = R.id.settingsWhoVisitMyCvNotifications;
      SettingView settingsWhoVisitMyCvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsWhoVisitMyCvNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded, so every field is non-null,
      // as the annotations state.
      return new ActivitySettingsBinding((RelativeLayout) rootView, helpHeader,
          settingsApplicationVersion, settingsCommunicationCenter, settingsDataManagement,
          settingsHelp, settingsJobAlerts, settingsLicenses, settingsLogout, settingsMyConsents,
          settingsNotificationsSection, settingsPersonalizedAdsConsent, settingsPrivacyTakeout,
          settingsRoot, settingsSegmentedAdvertising, settingsUnregister,
          settingsWhoVisitMyCvNotifications, toolbar);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message. It can itself throw Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
