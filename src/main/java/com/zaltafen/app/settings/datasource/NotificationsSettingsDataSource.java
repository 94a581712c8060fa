/*
 * Contract for storing on/off push-notification switches (generic, candidate, daily offers) and
 * for reading times of day for scheduled work. Callers pass an hour range that implementations may
 * use when no hour is stored yet.
 */
package com.zaltafen.app.settings.datasource;

import com.zaltafen.app.base.utils.notification.TimeOfDay;

public interface NotificationsSettingsDataSource {
    void setGenericPushNotifications(boolean status);

    boolean isGenericPushNotificationsEnabled();

    void setCandidatePushNotifications(boolean status);

    boolean isCandidatePushNotificationsEnabled();

    void setDailyOffersPushNotifications(boolean status);

    boolean isDailyOffersPushNotificationsEnabled();

    TimeOfDay getDailyOffersPushNotificationTime(int min, int max);

    int getDailyOffersPushNotificationMinute();

    int getDailyOffersPushNotificationHour(int min, int max);

    TimeOfDay getUploadContactsServiceHour(int min, int max);

    TimeOfDay getSwrveServiceHour(int min, int max);
}
