/*
 * Contract for sending a notification preference request model to the server.
 */
package com.zaltafen.app.settings.datasource.api;

import com.zaltafen.app.settings.datasource.api.model.NotificationPreferenceRequestApiModel;

public interface SendNotificationPreferenceApi {
    public void sendNotificationPreference(NotificationPreferenceRequestApiModel notificationPreferenceRequestApiModel);
}
