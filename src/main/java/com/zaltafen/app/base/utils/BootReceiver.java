/*
 * On any broadcast it receives, the receiver injects its fields and then schedules the afternoon
 * notification.
 */
package com.zaltafen.app.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.utils.notification.AfternoonNotificationScheduler;

import javax.inject.Inject;

public class BootReceiver extends BroadcastReceiver {

    @Inject AfternoonNotificationScheduler afternoonNotificationScheduler;

    @Override public void onReceive(Context context, Intent intent) {
        // Must run first, because the scheduler field stays null until injection fills it.
        Injector.inject(BootReceiver.this);
        afternoonNotificationScheduler.schedule();
    }
}
