/*
 * Asks the backend to delete a notification registration id, returning nothing.
 */
package com.zaltafen.app.base.datasource.api.notifications;

public interface DeleteRegistrationIdApi {
    void deleteRegistrationId(String registrationId);
}
