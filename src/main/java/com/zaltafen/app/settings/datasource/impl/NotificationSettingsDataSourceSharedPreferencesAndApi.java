/*
 * Reads and writes three notification settings stored under the keys declared below. The candidate
 * switch is sent to the API and then stored. The daily-offer switch and minute are stored locally
 * only. Each access fetches the preferences file again through getSharedPreferences, and writes
 * use commit. Reads return defaults until something is stored, and the minute is created and saved
 * on its first read.
 */
package com.zaltafen.app.settings.datasource.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.datasource.api.SendNotificationPreferenceApi;
import com.zaltafen.app.settings.datasource.api.model.NotificationPreferenceRequestApiModel;

import javax.inject.Inject;

/**
 * Stores notification settings in a private SharedPreferences file named
 * NOTIFICATIONS_SHARED_PREFERENCES, and sends the candidate notification choice to the server.
 */
public class NotificationSettingsDataSourceSharedPreferencesAndApi implements NotificationsSettingsDataSource {

    /**
     * These strings are the stored keys, so changing one makes values saved under the old key
     * unreadable.
     */
    public static final String WANTS_CANDIDATE_NOTIFICATIONS = "wants_candidate_notifications";
    public static final String WANTS_DAILY_OFFER_NOTIFICATIONS = "wants_daily_offers_notifications";
    public static final String DAILY_OFFER_NOTIFICATION_MINUTE = "daily_offer_notification_minute";
    public final Context context;
    public SendNotificationPreferenceApi sendNotificationPreferenceApi;

    @Inject
    public NotificationSettingsDataSourceSharedPreferencesAndApi(@ForApplication Context context, SendNotificationPreferenceApi sendNotificationPreferenceApi) {
        this.context = context;
        this.sendNotificationPreferenceApi = sendNotificationPreferenceApi;
    }

    @Override
    public void configureCandidatePushNotifications(boolean wantsCandidatePushNotifications) {
        // The server sends candidate pushes, so it learns the choice first; a failed call leaves
        // the stored choice as it was.
        sendNotificationPreferenceApi.sendNotificationPreference(new NotificationPreferenceRequestApiModel(wantsCandidatePushNotifications));
        saveSharedPreferences(WANTS_CANDIDATE_NOTIFICATIONS, wantsCandidatePushNotifications);
    }

    @Override
    public boolean getCandidatePushNotificationsConfiguration() {
        // Defaults differ: candidate notifications read as false until stored, while daily offers,
        // read below, default to true.
        boolean wantsCandidatePushNotifications = getSharedPreferences().getBoolean(WANTS_CANDIDATE_NOTIFICATIONS, false);
        return wantsCandidatePushNotifications;
    }

    @Override
    public void configureDailyOffersPushNotifications(boolean wantsDailyOffersPushNotifications) {
        saveSharedPreferences(WANTS_DAILY_OFFER_NOTIFICATIONS, wantsDailyOffersPushNotifications);
    }

    @Override
    public boolean getDailyOffersPushNotificationsConfiguration() {
        boolean wantsDailyOffersPushNotifications = getSharedPreferences().getBoolean(WANTS_DAILY_OFFER_NOTIFICATIONS, true);
        return wantsDailyOffersPushNotifications;
    }

    @Override
    public int getDailyOffersPushNotificationMinute() {
        // -1 serves as "not stored yet" because a stored minute lies between 0 and 59.
        int minute = getSharedPreferences().getInt(DAILY_OFFER_NOTIFICATION_MINUTE, -1);
        if (minute == -1) {
            // First call: pick a random minute of the hour and keep it
            minute =  new Double(Math.random() * 60).intValue();
            // The minute is stored right away, so every later call returns the same value instead
            // of drawing a new one.
            getSharedPreferences().edit().putInt(DAILY_OFFER_NOTIFICATION_MINUTE, minute).commit();
        }
        return minute;
    }

    private void saveSharedPreferences(String key, boolean value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the value is on disk before this method returns.
        editor.commit();
    }

    private SharedPreferences getSharedPreferences() {
        // Every read and write must use this same file name, or they would address different
        // preference files.
        return context.getSharedPreferences("NOTIFICATIONS_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

}
