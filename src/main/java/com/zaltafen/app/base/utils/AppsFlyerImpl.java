/*
 * Implements the contract on the AppsFlyerLib singleton. init sets the currency to euros, starts
 * tracking for the application and then links the candidate. Linking skips a null id, and any
 * runtime failure while linking is only logged. Events are sent with an empty value map.
 */
package com.zaltafen.app.base.utils;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.Collections;

import timber.log.Timber;

public class AppsFlyerImpl implements AppsFlyer {

    @Override
    public void init(Application application, String candidateId) {
        AppsFlyerLib.getInstance().setCurrencyCode("EUR");
        AppsFlyerLib.getInstance().startTracking(application, "YOUR_APPSFLYER_DEV_KEY");
        relateCandidateWithAppsflyer(candidateId);
    }

    @Override
    public void relateCandidateWithAppsflyer(String candidateId) {
        if (candidateId != null) {
            try {
                AppsFlyerLib.getInstance().setCustomerUserId(candidateId);
            } catch (RuntimeException e) {
                Timber.e(e, "Error on relateCandidateWithAppsflyer");
            }
        }
    }

    @Override
    public void sendTrackingWithEvent(Context context, String message) {
        AppsFlyerLib.getInstance().trackEvent(context, message, Collections.emptyMap());
    }
}
