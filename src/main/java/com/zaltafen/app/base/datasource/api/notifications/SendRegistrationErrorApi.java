/*
 * Reports a notification registration failure, described only by a model-and-version string.
 */
package com.zaltafen.app.base.datasource.api.notifications;

public interface SendRegistrationErrorApi {
    void sendRegistrationError(String modelAndVersion);
}
