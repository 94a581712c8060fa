/*
 * Stores notification switches and schedule slots in an injected SharedPreferences. Boolean
 * switches read as enabled when they were never written. Each hour slot, and the daily-offer
 * minute, is picked at random on first read, saved under its own key and returned unchanged
 * afterwards; -1 marks "not yet chosen". Writes use apply(), which updates memory at once and disk
 * asynchronously.
 */
package com.zaltafen.app.settings.datasource.impl;

import android.content.SharedPreferences;

import com.zaltafen.app.base.utils.notification.TimeOfDay;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationSettingsDataSourceSharedPreferences implements NotificationsSettingsDataSource {

    /**
     * These are the preference keys. Renaming one makes previously saved values unreachable, so
     * reads fall back to their defaults or to a fresh random pick.
     */
    public static final String WANTS_GENERIC_NOTIFICATIONS = "wants_generic_notifications";
    public static final String WANTS_CANDIDATE_NOTIFICATIONS = "wants_candidate_notifications";
    public static final String WANTS_DAILY_OFFER_NOTIFICATIONS = "wants_daily_offers_notifications";
    public static final String DAILY_OFFER_NOTIFICATION_MINUTE = "daily_offer_notification_minute";
    public static final String DAILY_OFFER_NOTIFICATION_HOUR = "daily_offer_notification_hour";
    public static final String UPLOAD_CONTACTS_SERVICE_HOUR = "upload_contacts_service_hour";
    public static final String SWRVE_SERVICE_HOUR = "swrve_service_hour";

    private final SharedPreferences sharedPreferences;

    @Inject
    public NotificationSettingsDataSourceSharedPreferences(@Named("Notifications") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    @Override
    public void setGenericPushNotifications(boolean status) {
        saveSharedPreferences(WANTS_GENERIC_NOTIFICATIONS, status);
    }

    @Override
    public boolean isGenericPushNotificationsEnabled() {
        // Defaults to true, so a user who never touched the switch gets generic notifications.
        return sharedPreferences.getBoolean(WANTS_GENERIC_NOTIFICATIONS, true);
    }

    @Override
    public void setCandidatePushNotifications(boolean status) {
        saveSharedPreferences(WANTS_CANDIDATE_NOTIFICATIONS, status);
    }

    @Override
    public boolean isCandidatePushNotificationsEnabled() {
        // Enabled until the candidate turns them off, like the other two flags: no screen of the
        // app writes this flag any more (the account's notification choices live on the server).
        return sharedPreferences.getBoolean(WANTS_CANDIDATE_NOTIFICATIONS, true);
    }

    @Override
    public void setDailyOffersPushNotifications(boolean status) {
        saveSharedPreferences(WANTS_DAILY_OFFER_NOTIFICATIONS, status);
    }

    @Override
    public boolean isDailyOffersPushNotificationsEnabled() {
        return sharedPreferences.getBoolean(WANTS_DAILY_OFFER_NOTIFICATIONS, true);
    }

    @Override
    public TimeOfDay getDailyOffersPushNotificationTime(int minHour, int maxHour) {
        // The hour is read (or picked) before the minute. Each is fixed independently, so once
        // both are stored the pair is the same on every call.
        int hour = getDailyOffersPushNotificationHour(minHour, maxHour);
        int minute = getDailyOffersPushNotificationMinute();
        return new TimeOfDay(hour, minute);
    }

    @Override
    public int getDailyOffersPushNotificationMinute() {
        // The variable holds a minute despite its name. getRandomBetween(0, 60) never returns -1,
        // so -1 can only mean no value is stored.
        int hourNotification = sharedPreferences.getInt(DAILY_OFFER_NOTIFICATION_MINUTE, -1);
        if (hourNotification == -1) {
            hourNotification = getRandomBetween(0, 60);
            sharedPreferences.edit().putInt(DAILY_OFFER_NOTIFICATION_MINUTE, hourNotification).apply();
        }
        return hourNotification;
    }

    @Override
    public int getDailyOffersPushNotificationHour(int minHour, int maxHour) {
        int hourNotification = sharedPreferences.getInt(DAILY_OFFER_NOTIFICATION_HOUR, -1);
        if (hourNotification == -1) {
            // minHour and maxHour matter only on the first call. After the pick is saved, later
            // calls return the stored hour whatever range they pass.
            hourNotification = getRandomBetween(minHour, maxHour);
            sharedPreferences.edit().putInt(DAILY_OFFER_NOTIFICATION_HOUR, hourNotification).apply();

        }
        return hourNotification;
    }

    @Override
    public TimeOfDay getUploadContactsServiceHour(int minHour, int maxHour) {
        int hour = sharedPreferences.getInt(UPLOAD_CONTACTS_SERVICE_HOUR, -1);
        if (hour == -1) {
            hour = getRandomBetween(minHour, maxHour);
            sharedPreferences.edit().putInt(UPLOAD_CONTACTS_SERVICE_HOUR, hour).apply();

        }
        // Only the hour is stored; the minute is drawn anew on every call, so repeated calls give
        // the same hour but usually a different minute.
        return new TimeOfDay(hour, getRandomMinutes());
    }

    private int getRandomMinutes() {
        return getRandomBetween(0, 60);
    }

    @Override
    public TimeOfDay getSwrveServiceHour(int minHour, int maxHour) {
        int hour = sharedPreferences.getInt(SWRVE_SERVICE_HOUR, -1);
        if (hour == -1) {
            hour = getRandomBetween(minHour, maxHour);
            sharedPreferences.edit().putInt(SWRVE_SERVICE_HOUR, hour).apply();

        }
        // Same scheme as the upload-contacts slot, but under its own key, so the two slots get
        // independent hours.
        return new TimeOfDay(hour, getRandomMinutes());
    }

    private void saveSharedPreferences(String key, boolean value) {
        SharedPreferences settings = this.sharedPreferences;
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns an int in [min, max). For min 9 and max 12, Math.random() in [0,1) times 3 plus 9
     * lies in [9,12) and truncates to 9, 10 or 11; for 0 and 60 it yields 0 to 59.
     */
    private int getRandomBetween(int min, int max) {
        // An empty or inverted range throws IllegalArgumentException, which propagates out of the
        // hour getters whenever no hour is stored yet.
        if (min > max) {
            throw new IllegalArgumentException("The start of the interval can't be higher than the end.");
        }
        if (min == max) {
            throw new IllegalArgumentException("Start and end can't be the same number.");
        }
        return (int) (Math.random() * (max - min) + min);
    }
}
