/*
 * Callback with no arguments, used to signal that logout finished.
 */
package com.zaltafen.app.logout.domain.callback;

public interface LogoutCallback {
    void logoutComplete();
}
