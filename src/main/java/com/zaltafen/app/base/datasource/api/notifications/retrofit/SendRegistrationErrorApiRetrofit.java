/*
 * Reports a notification registration failure through the shared RestApi client, injected by
 * Dagger. It adds no checks or error handling, so any RestApi failure propagates to the caller.
 */
package com.zaltafen.app.base.datasource.api.notifications.retrofit;

import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationErrorApi;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

public class SendRegistrationErrorApiRetrofit implements SendRegistrationErrorApi {
    private final RestApi restApi;

    @Inject
    public SendRegistrationErrorApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void sendRegistrationError(String modelAndVersion) {
        // Only modelAndVersion varies per call; the other three arguments are fixed literals
        // passed on every request.
        restApi.sendRegistrationError("null", "0", modelAndVersion, "");
    }
}
