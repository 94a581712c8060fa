/*
 * Sends a notification preference to the server by delegating to the RestApi that ApiRetrofit
 * builds.
 */
package com.zaltafen.app.settings.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.settings.datasource.api.SendNotificationPreferenceApi;
import com.zaltafen.app.settings.datasource.api.model.NotificationPreferenceRequestApiModel;

import javax.inject.Inject;

public class SendNotificationPreferenceApiRetrofit implements SendNotificationPreferenceApi {

    private final ApiRetrofit apiRetrofit;

    @Inject
    public SendNotificationPreferenceApiRetrofit(ApiRetrofit apiRetrofit) {
        this.apiRetrofit = apiRetrofit;
    }

    @Override
    public void sendNotificationPreference(NotificationPreferenceRequestApiModel notificationPreferenceRequestApiModel) {
        // A new RestApi is built on every send instead of being kept in a field, so each call gets
        // whatever ApiRetrofit builds at that moment.
        RestApi api = apiRetrofit.buildRestApi();
        api.sendNotificationPreference(notificationPreferenceRequestApiModel);
    }
}
