/*
 * Carries one wantsNotifications flag, set at construction and replaceable through the setter; the
 * class offers no getter for reading it back.
 */
package com.zaltafen.app.settings.datasource.api.model;

public class NotificationPreferenceRequestApiModel {
    private boolean wantsNotifications;

    public NotificationPreferenceRequestApiModel(boolean wantsNotifications) {
        this.wantsNotifications = wantsNotifications;
    }

    public void setWantsNotifications(boolean wantsNotifications) {
        this.wantsNotifications = wantsNotifications;
    }
}
