/*
 * Background worker that, for each incoming Intent, asks the injected UpdateSwrvePropertiesUseCase
 * to update Swrve properties, but only while the device is online and a user is logged in. Both
 * fields are package-private so the members injector in this package can assign them.
 */
package com.zaltafen.app.swrve.service;

import android.content.Intent;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.service.BaseIntentService;
import com.zaltafen.app.base.utils.notification.NotificationUtils;
import com.zaltafen.app.swrve.domain.UpdateSwrvePropertiesUseCase;

import javax.inject.Inject;

import timber.log.Timber;

public class UpdateSwrveService extends BaseIntentService {
    public static final String NAME = "UpdateSwrveService";

    @Inject
    UpdateSwrvePropertiesUseCase updateSwrveProperties;

    @Inject
    Session session;

    public UpdateSwrveService() {
        super(NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("Start UpdateSwrveService IntentService");
        // The online check runs first, so session is consulted only when there is a connection;
        // the Intent itself is never read.
        if (NotificationUtils.isOnline(this) && session.isLoggedIn()) {
            updateSwrveProperties.updateSwrveProperties();
        }
    }
}
