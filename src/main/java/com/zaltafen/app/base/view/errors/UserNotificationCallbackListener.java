package com.zaltafen.app.base.view.errors;

/**
 * Callbacks for a notification shown by UserNotificator; they are only invoked when a listener is
 * set on the notification.
 */
public interface UserNotificationCallbackListener {
    /**
     * Called when user taps the notification
     * @param data Data may be set if needed
     */
    void onUserNotificationAction(Object data);

    /**
     * Called when user taps the notification's close button
     */
    void onUserNotificationClosed();
}
