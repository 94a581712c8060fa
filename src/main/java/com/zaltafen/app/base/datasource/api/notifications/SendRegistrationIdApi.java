/*
 * Sends a notification registration id to the backend, returning nothing.
 */
package com.zaltafen.app.base.datasource.api.notifications;

public interface SendRegistrationIdApi {
    void sendRegistrationId(String registrationId);
}
