/*
 * Shows the settings screen: toggles for generic, application and daily offer notifications, the
 * app version, a logout button, a licenses dialog and an admin screen shortcut. The fragment first
 * gets its fields from dependency injection and view binding. onCreateView and onViewCreated then
 * register it as the view of LogoutController and SettingsController and fill the toggles from
 * controller values and login state. Each toggle change goes to SettingsController and is tagged
 * through xiti with an on or off action name; row clicks flip the checkbox and reuse the same
 * path. Logout is confirmed in a dialog, and on success the fragment restarts at the offer list
 * and signs out through smartLockAssistant, using a GoogleApiClient that is connected between
 * onStart and onStop.
 */
package com.zaltafen.app.settings.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.CrashlyticsWrapper;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.errors.UserNotification;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.logout.view.controller.LogoutController;
import com.zaltafen.app.offerlist.view.activity.phone.OfferListActivity;
import com.zaltafen.app.settings.view.controller.SettingsController;
import com.zaltafen.app.swrve.view.activity.phone.SwrveAdminActivity;

import de.psdev.licensesdialog.LicensesDialogFragment;

import javax.inject.Inject;

import net.zaltafen.mobile.android.R;

import timber.log.Timber;

public class SettingsFragment extends BaseFragment implements
        GoogleApiClient.OnConnectionFailedListener,
        LogoutController.View, SettingsController.View {

    @Inject
    SettingsController controller;

    @BindView(R.id.tb_candidate_notifications)
    CheckBox candidateNotifications;

    @BindView(R.id.tb_offer_notifications)
    CheckBox offerNotifications;

    @BindView(R.id.apk_version_name)
    TextView apkVersion;

    @BindView(R.id.tb_generic_notifications)
    CheckBox genericNotifications;

    @BindView(R.id.disableGenericNotifications)
    View disableGenericNotificationsLayout;

    @BindView(R.id.text_candidate_notifications)
    TextView text_candidate_notifications;

    @BindView(R.id.bt_logout)
    TextView logoutButton;

    @BindView(R.id.bt_swrve)
    View swrveButton;

    @BindView(R.id.v_logout_divider)
    View logoutDivider;

    @Inject
    LogoutController logoutController;
    @Inject
    SmartLockAssistant smartLockAssistant;
    @Inject
    Xiti xiti;

    /**
     * Created in onActivityCreated, connected in onStart and disconnected in onStop; it exists
     * before onStart runs because onActivityCreated comes earlier in the fragment lifecycle.
     */
    private GoogleApiClient googleApiClient;

    private Context applicationContext = null;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        applicationContext = getActivity().getApplicationContext();
        logoutController.setView(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.setView(this);

        PackageInfo pInfo;
        try {
            // Flag 0 asks for basic package info only; versionName is inserted into the version
            // string.
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            apkVersion.setText(getString(R.string.settings_application_version_info, pInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the screen fails with an unchecked
            // exception instead of leaving the version text empty.
            throw new RuntimeException("Could not get package name: " + e);
        }

        disableGenericNotificationsLayout.setVisibility(View.VISIBLE);
        // Logged-out users see the application toggle greyed out and unchecked; logged-in users
        // start with it checked whatever the stored value, and applicationsPushStatus can later
        // set the real state.
        if (!((BaseActivity) getActivity()).getNavigation().isLoggedIn()) {
            text_candidate_notifications.setTextColor(getResources().getColor(R.color.font_color_disabled));
            candidateNotifications.setEnabled(false);
            candidateNotifications.setChecked(false);
        } else {
            candidateNotifications.setEnabled(true);
            candidateNotifications.setChecked(true);
        }

        // The daily offer and generic toggles start from the values the controller returns
        // directly.
        offerNotifications.setChecked(controller.getDailyOfferNotificationSettings());
        genericNotifications.setChecked(controller.getGenericNotificationSettings());

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The builder only collects the texts; the dialog is created from them and shown
                // here, and accepting it logs out.
                ConfirmCancelDialogFragment dialog = new ConfirmCancelDialogFragment();
                dialog.setArguments(new ConfirmCancelDialogFragment.Builder(getActivity())
                        .title(getString(R.string.settings_logout_dialog_title))
                        .body(getString(R.string.settings_logout_dialog_body))
                        .acceptButtonText(getString(R.string.burger_logout))
                        .getArgs());
                // requestCode is ignored; accepting the dialog only triggers doLogout.
                dialog.acceptedListener = requestCode -> doLogout();
                dialog.show(getActivity().getSupportFragmentManager(), "ConfirmCancelDialogFragment");
            }
        });

        updateSwrveAdminButtonVisibility();
    }

    private void updateSwrveAdminButtonVisibility() {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        if (controller.shouldSwrveAdminAppear()) {
            swrveButton.setVisibility(View.VISIBLE);
        } else {
            swrveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initGoogleSmartLock();
    }

    private void initGoogleSmartLock() {
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tags a page view on every resume, not only on the first display.
        xiti.tagPage("User-account::Settings::Settings::Settings-view");

        // Checked on every resume, so a login made on another screen shows up when the user
        // returns here.
        if (((BaseActivity) getActivity()).getNavigation().isLoggedIn()) {
            logoutButton.setVisibility(View.VISIBLE);
            logoutDivider.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
            logoutDivider.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tb_generic_notifications)
    public void editGenericNotificationSettings() {
        // The checkbox has already changed state when the click handler runs, so isChecked gives
        // the new value; if it is now checked, the tag becomes Settings-alert-generic-on.
        controller.editGenericNotificationSettings(genericNotifications.isChecked());
        String tagName = "Settings-alert-generic-" + (genericNotifications.isChecked() ? "on" : "off");
        xiti.tagAction(tagName);
    }

    @OnClick(R.id.tb_candidate_notifications)
    public void editCandidateNotificationSettings() {
        controller.editCandidateNotificationSettings(candidateNotifications.isChecked());
        String tagName = "Settings-alert-applications-" + (candidateNotifications.isChecked() ? "on" : "off");
        xiti.tagAction(tagName);
    }

    @OnClick(R.id.tb_offer_notifications)
    public void editDailyOfferNotificationSettings() {
        controller.editDailyOfferNotificationSettings(offerNotifications.isChecked());
        String tagName = "Settings-alert-daily-" + (offerNotifications.isChecked() ? "on" : "off");
        xiti.tagAction(tagName);
    }

    @OnClick(R.id.disableGenericNotifications)
    public void toggleCheckboxGenericNotifications() {
        // Flipping first means editGenericNotificationSettings sees the new state, just as with a
        // direct tap on the checkbox: checked true becomes false and the action tag ends in off.
        genericNotifications.setChecked(!genericNotifications.isChecked());
        editGenericNotificationSettings();
    }

    @OnClick(R.id.disableDailyNotifications)
    public void toggleCheckboxDailyNotifications() {
        // Same flip-then-save order as the generic row.
        offerNotifications.setChecked(!offerNotifications.isChecked());
        editDailyOfferNotificationSettings();
    }

    @OnClick(R.id.disableCandidateNotifications)
    public void toggleCheckboxCandidateNotifications() {
        // A disabled checkbox means the user was logged out when the view was set up; in that case
        // the row only shows an informational message asking to log in, and nothing is saved.
        if (candidateNotifications.isEnabled()) {
            candidateNotifications.setChecked(!candidateNotifications.isChecked());
            editCandidateNotificationSettings();
        } else {
            UserNotification needLoginNotification = new UserNotification();
            needLoginNotification.setType(UserNotification.Type.INFO);
            needLoginNotification.setMessage(getString(R.string.settings_notifications_need_login));
            UserNotificator.show(getActivity(), needLoginNotification);
        }
    }

    @OnClick(R.id.bt_swrve)
    public void openSwrveAdminScreen() {
        startActivity(new Intent(getActivity(), SwrveAdminActivity.class));
    }

    @OnClick(R.id.bt_licenses)
    public void openLicenses() {
        try {
            // setShowFullLicenseText(false) shows only summaries, and setIncludeOwnLicense(true)
            // adds the library's own license to the notices read from R.raw.notices.
            LicensesDialogFragment dialog = new LicensesDialogFragment.Builder(getActivity())
                    .setNotices(R.raw.notices)
                    .setShowFullLicenseText(false)
                    .setIncludeOwnLicense(true)
                    .build();
            dialog.show(getActivity().getSupportFragmentManager(), null);
        } catch (Exception ex) {
            // Failures showing the licenses dialog are ignored
        }
    }

    @Override
    public void applicationsPushStatus(boolean status) {
        // Controller callbacks set the checkbox without calling the edit methods, so no save or
        // tag action follows.
        candidateNotifications.setChecked(status);
    }

    @Override
    public void offersPushStatus(boolean status) {
        offerNotifications.setChecked(status);
    }

    /**
     * Always returns true after showing the notification built for the event.
     */
    public boolean showError(ErrorEvent event) {
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), event));
        return true;
    }

    public void doLogout() {
        logoutController.logout();
    }

    @Override
    public void logoutSuccess() {
        try {
            // isAdded guards against the success callback arriving after the fragment has left its
            // activity, when getActivity would be null.
            if (isAdded()) {
                openOfferListActivityCleaningTheStack();
                // The activity is started before the sign-out; an exception from either step is
                // logged through CrashlyticsWrapper instead of reaching the caller.
                smartLockAssistant.logOut(googleApiClient);
            }
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Connection failures are only logged as a warning.
        Timber.w("Connection failed");
    }

    @Override
    public void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    private void openOfferListActivityCleaningTheStack() {
        Intent intent = OfferListActivity.buildDefaultIntent(getActivity());
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, including
        // this one, so pressing back after logout does not return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        getActivity().startActivity(intent);
    }
}
