/*
 * Deletes a notification registration id by delegating straight to the shared RestApi client,
 * which Dagger supplies through the @Inject constructor. Nothing is validated or caught here, so
 * RestApi failures reach the caller unchanged.
 */
package com.zaltafen.app.base.datasource.api.notifications.retrofit;

import com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

public class DeleteRegistrationIdApiRetrofit implements DeleteRegistrationIdApi {
    private final RestApi restApi;

    @Inject
    public DeleteRegistrationIdApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void deleteRegistrationId(String registrationId) {
        restApi.deleteRegistrationId(registrationId);
    }
}
