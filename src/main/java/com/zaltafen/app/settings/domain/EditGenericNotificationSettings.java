/*
 * Declares the operation that switches generic notifications on or off, with no callback.
 */
package com.zaltafen.app.settings.domain;

public interface EditGenericNotificationSettings {

    void configureGenericNotifications(final boolean status);


}
