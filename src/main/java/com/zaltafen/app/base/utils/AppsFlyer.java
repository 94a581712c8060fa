/*
 * Attribution tracking contract: start with a candidate id, link a candidate later, and send named
 * events.
 */
package com.zaltafen.app.base.utils;

import android.app.Application;
import android.content.Context;

public interface AppsFlyer {
    void init(Application application, String candidateId);

    void relateCandidateWithAppsflyer(String candidateId);

    void sendTrackingWithEvent(Context context, String eventName);
}
