/*
 * Handles the scheduled daily broadcast: it runs member injection on itself, then starts
 * UpdateSwrveService, which does the property update outside the receiver.
 */
package com.zaltafen.app.base.utils.swrve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.swrve.service.UpdateSwrveService;

public class SwrveUpdatePropertiesReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Injector.inject(this);
        Intent updateSwrveIntent = new Intent(context, UpdateSwrveService.class);
        context.startService(updateSwrveIntent);
    }
}
