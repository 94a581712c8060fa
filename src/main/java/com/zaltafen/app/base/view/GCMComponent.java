package com.zaltafen.app.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltafen.app.base.utils.notification.push.RegistrationIntentService;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;

import javax.inject.Inject;

/**
 * Entry point of the push notifications: registers the device for pushes and forgets the
 * application notifications already shown.
 */
public class GCMComponent {

    /** Sender id of the push server. */
    public static final String ZALTAFEN_SERVER_GCM_ID = "000000000000";

    private final ApplicationNotificationDataSource applicationNotificationDataSource;

    @Inject
    public GCMComponent(ApplicationNotificationDataSource applicationNotificationDataSource) {
        this.applicationNotificationDataSource = applicationNotificationDataSource;
    }

    /** Sends the device token to the backend, off the main thread. */
    public void registerPushNotifications(Activity activity) {
        // Started from a visible activity because on Android 8 and later a plain service cannot be
        // started while the app is in the background.
        activity.startService(new Intent(activity, RegistrationIntentService.class));
    }

    public void removeSharedPreferencesNotifications() {
        applicationNotificationDataSource.removeAllNotifications();
    }

    /**
     * The context is ignored, so this overload does exactly what the one without arguments does.
     */
    public void removeSharedPreferencesNotifications(Context context) {
        removeSharedPreferencesNotifications();
    }
}
