/*
 * Single-method listener that receives a boolean status when setting a notification preference
 * fails.
 */
package com.zaltafen.app.settings.domain.callback;

public interface CandidateNotificationsSettingsChangedCallback {
    void onErrorSettingNotificationPreference(boolean status);
}
