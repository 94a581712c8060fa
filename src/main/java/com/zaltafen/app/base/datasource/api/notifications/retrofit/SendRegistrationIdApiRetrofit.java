/*
 * Sends a notification registration id through the Dagger-injected RestApi client, with no
 * validation or error handling of its own.
 */
package com.zaltafen.app.base.datasource.api.notifications.retrofit;

import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

public class SendRegistrationIdApiRetrofit implements SendRegistrationIdApi {
    private final RestApi restApi;

    @Inject
    public SendRegistrationIdApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void sendRegistrationId(String registrationId) {
        // The second argument is always the same fixed literal; only registrationId changes
        // between calls.
        restApi.sendRegistrationId(registrationId, "");
    }
}
