/*
 * Declares the operation that switches daily offer push notifications on or off and takes a
 * callback for the outcome.
 */
package com.zaltafen.app.settings.domain;

import com.zaltafen.app.settings.domain.callback.DailyOfferNotificationsSettingsChangedCallback;

public interface EditDailyOffersNotificationSettings {

    void configureDailyOfferNotifications(boolean status, DailyOfferNotificationsSettingsChangedCallback callback);


}
