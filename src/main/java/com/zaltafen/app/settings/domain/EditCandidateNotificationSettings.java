/*
 * Declares the operation that switches candidate push notifications on or off and takes a callback
 * for the outcome.
 */
package com.zaltafen.app.settings.domain;

import com.zaltafen.app.settings.domain.callback.CandidateNotificationsSettingsChangedCallback;

public interface EditCandidateNotificationSettings {

    void configureCandidateNotifications(boolean status, CandidateNotificationsSettingsChangedCallback callback);

}
