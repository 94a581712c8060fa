/*
 * Receives local CONFIGURATION_CHANGED broadcasts and hands the Config carried in the EXTRA_CONFIG
 * extra to a subclass through onConfigurationReceived. The constructor registers the instance with
 * LocalBroadcastManager, so it starts listening as soon as it is built. Null intents, null
 * actions, missing configs and unexpected actions are logged and dropped.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

abstract class ConfigurationBroadcastReceiver extends SDKBroadcastReceiver {

    private static final String TAG = ConfigurationBroadcastReceiver.class.getSimpleName();

    public static final IntentFilter INTENT_FILTER = new IntentFilter(ConfigurationService.CONFIGURATION_CHANGED);

    public ConfigurationBroadcastReceiver(Context context) {
        // Registering with LocalBroadcastManager means only broadcasts sent through it within the
        // same process arrive, such as the one from ConfigurationService.refreshConfiguration.
        LocalBroadcastManager.getInstance(context).registerReceiver(this,
                new IntentFilter(ConfigurationService.CONFIGURATION_CHANGED));
    }

    /**
     * Runs {@link ConfigurationBroadcastReceiver#onConfigurationReceived(Config)} on incoming Config
     */
    @Override
    public void safeOnReceive(Context context, Intent intent) {
        {
            if (Preconditions.isNull(intent, TAG, "Null intent, aborting", SPTLogContainer.logger)) {
                return;
            }
            if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting", SPTLogContainer.logger)) {
                return;
            }
            switch (intent.getAction()) {
                case ConfigurationService.CONFIGURATION_CHANGED:
                    // ConfigurationService puts the Config in this extra as a Parcelable, so it is
                    // cast back here. A null value arrives when the parser found neither a package
                    // entry nor a default entry.
                    Parcelable pConfig = intent.getParcelableExtra(ConfigurationService.EXTRA_CONFIG);
                    if (pConfig == null) {
                        SPTLogContainer.logger.e(TAG, "Received null config");
                    } else {
                        onConfigurationReceived((Config) pConfig);
                    }
                    break;
                default:
                    // Cannot be reached through the constructor's registration, whose filter
                    // admits only CONFIGURATION_CHANGED.
                    SPTLogContainer.logger.e(TAG, "Unexpected intent received; " + intent.getAction());
                    break;
            }
        }
    }

    /**
     * Called when a new {@link Config Config} has been received
     */
    public abstract void onConfigurationReceived(@NonNull Config config);
}
