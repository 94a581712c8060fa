/*
 * Broadcast receiver that clears every stored application notification. On each broadcast it
 * injects its data source and calls removeAllNotifications, ignoring the intent's contents.
 */
package com.zaltafen.app.base.utils.notification.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;

import javax.inject.Inject;

/**
 * Deletes every stored application notification when received
 */
public class DeleteApplicationNotificationReceiver extends BroadcastReceiver {

    @Inject
    ApplicationNotificationDataSource applicationNotificationDataSource;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fields are injected here, before first use, because onReceive is the only method the
        // receiver overrides.
        Injector.inject(this);
        applicationNotificationDataSource.removeAllNotifications();
    }

}
