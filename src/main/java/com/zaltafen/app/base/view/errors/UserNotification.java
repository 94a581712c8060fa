package com.zaltafen.app.base.view.errors;

/**
 * A message shown to the user by {@link UserNotificator}; with a listener it offers an action and
 * a close button.
 */
public class UserNotification {

    public enum Type { INFO, WARN, ERROR, GOODNEWS }

    private CharSequence message;
    /**
     * A notification whose type is never set shows as INFO.
     */
    private Type type = Type.INFO;
    /**
     * Null means no action and no close button, and the duration applies.
     */
    private UserNotificationCallbackListener listener;
    /**
     * 3000 ms is three seconds, kept until setDuration changes it.
     */
    private int duration = 3000;

    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public UserNotificationCallbackListener getListener() {
        return listener;
    }

    public void setListener(UserNotificationCallbackListener listener) {
        this.listener = listener;
    }

    /** Milliseconds the notification stays when it has no listener. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
