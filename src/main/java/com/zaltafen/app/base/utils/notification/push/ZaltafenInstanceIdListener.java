/*
 * On each Firebase token refresh, first passes the refresh to the Layer SDK and then starts
 * RegistrationIntentService, which syncs the new token with the server for a logged-in user.
 */
package com.zaltafen.app.base.utils.notification.push;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zaltafen.app.base.daggerutils.Injector;
import com.layer.sdk.services.LayerFcmInstanceIdService;

public class ZaltafenInstanceIdListener extends FirebaseInstanceIdService {

    @Override
    public void onCreate() {
        super.onCreate();

        Injector.inject((Object) this);
    }

    /**
     * Called when token is refreshed.
     */
    @Override
    public void onTokenRefresh() {
        // Layer SDK push notification integration
        LayerFcmInstanceIdService.handleTokenRefresh(this);

        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
