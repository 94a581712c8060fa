package com.oblera.spt.tracking.sdk.receivers;

import android.content.Context;
import android.content.Intent;

import com.oblera.common.util.JobIntentService;
import com.oblera.spt.tracking.sdk.service.ConfigurationService;
import com.oblera.spt.tracking.sdk.service.NetworkUtil;
import com.oblera.spt.tracking.sdk.service.SDKBroadcastReceiver;

/**
 * On a connectivity change with the device online, asks ConfigurationService to refresh the
 * configuration if it is outdated.
 */
public class ConnectivityReceiver extends SDKBroadcastReceiver {
    public static final String NETWORKCHANGE = "com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver.NETWORKCHANGE";
    /**
     * A fixed id, so every change goes to the same ConfigurationService job queue.
     */
    private static final int CONFIGURATION_JOB_ID = 1003;

    @Override
    protected void safeOnReceive(Context context, Intent intent) {
        // Changes while offline are ignored. The refresh waits for the next change that finds the
        // device online.
        if (NetworkUtil.isConnectedOrRecentAndroidNoProbe(context)) {
            // The action marks this work as coming from a connectivity change.
            Intent work = new Intent(context, ConfigurationService.class).setAction(NETWORKCHANGE);
            JobIntentService.enqueueWork(context, ConfigurationService.class, CONFIGURATION_JOB_ID, work);
        }
    }
}
