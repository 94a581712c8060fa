/*
 * The contract for credential hints at login and for the logout step.
 */
package com.zaltafen.app.login;

import android.app.Activity;
import android.app.PendingIntent;

public interface SmartLockAssistant {
    PendingIntent requestHints(Activity activity);

    void logOut(Activity activity);

}
