/*
 * Keeps the SDK configuration current by downloading it, choosing the entry for this app with
 * ConfigurationParser, and broadcasting the result locally under CONFIGURATION_CHANGED. onCreate
 * builds the parser, the local broadcast manager, the REST client and a provider for the stored
 * configuration. onHandleWork wraps safeOnHandleWork with error reporting. Forced refreshes
 * download unconditionally, while conditional and network-change requests first check the stored
 * configuration with isConfigNeedsUpdate. Downloads run only when NetworkUtil reports a
 * connection.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Intent;
import android.os.Parcelable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.oblera.common.util.JobIntentService;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Service that manages the configuration for the SDK.
 */
public class ConfigurationService extends JobIntentService {

    public static final String TAG = ConfigurationService.class.getSimpleName();

    public static final String CONFIGURATION_CHANGED = "com.oblera.spt.tracking.sdk.service.ConfigurationService.CONFIGURATION_CHANGED";
    public static final String CONDITIONAL_REFRESH = "com.oblera.spt.tracking.sdk.service.ConfigurationService.CONDITIONAL_REFRESH";
    public static final String FORCE_REFRESH = "com.oblera.spt.tracking.sdk.service.ConfigurationService.FORCE_REFRESH";
    public static final String EXTRA_CONFIG = "config";
    private static final String SDK_CONFIG_ENDPOINT = "https://config.example/mobile-sdk-config/";

    private ConfigurationParser configurationParser;
    private ConfigurationRestService service;
    private LocalBroadcastManager localBroadcastManager;
    private Supplier<Config> configurationProvider;

    public ConfigurationService() {
        SPTLogContainer.logger.d(TAG, "Instantiated ConfigurationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Supplies the stored Config that the conditional refresh path inspects.
        configurationProvider = new DefaultConfigurationProvider(new SharedPreferencesPersistence(this));
        configurationParser = new ConfigurationParser();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The REST client downloadConfig calls. It sends a user agent built from the qualified app
        // name.
        service = ServiceFactoryLookup.lookupServiceFactory().createConfigurationRestService(
                SDK_CONFIG_ENDPOINT,
                new UserAgent(ApplicationInfoHelper.getQualifiedAppName(this))
        );
    }

    @Override
    protected final void onHandleWork(final Intent intent) {
        // Same failure handling as the other services: stop, report, and rethrow wrapped only when
        // the report is not handled.
        try {
            safeOnHandleWork(intent);
        } catch (Exception e) {
            stopSelf();

            if (!SPTLogger.errorReport(this, TAG, e)) {
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    /**
     * Refreshes the configuration on a forced refresh, or on a network change or conditional
     * refresh when the stored configuration is missing, invalid or outdated.
     */
    protected void safeOnHandleWork(final Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting", SPTLogContainer.logger)) {
            return;
        }
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting", SPTLogContainer.logger)) {
            return;
        }
        SPTLogContainer.logger.d(TAG, intent.toString());
        switch (intent.getAction()) {
            // A network-change action falls through to the conditional refresh. Actions matching
            // no case do nothing.
            case "com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver.NETWORKCHANGE":
                 //fall-through

            case CONDITIONAL_REFRESH:
                if (isConfigNeedsUpdate()) {
                    refreshConfiguration();
                }
                break;

            case FORCE_REFRESH:
                SPTLogContainer.logger.d(TAG, "Broadcasting configuration based on " + intent.toString());
                refreshConfiguration();
                break;

        }
    }

   public void refreshConfiguration() {
        try {
            // When offline nothing is broadcast, so listeners keep whatever configuration they
            // already had.
            if (NetworkUtil.isConnectedOrRecentAndroid(this)) {
                Config config = downloadConfig();
                SPTLogContainer.logger.d(TAG, "Configuration changed, broadcasting");

                Intent intent = new Intent(CONFIGURATION_CHANGED);
                // The cast picks the Parcelable overload of putExtra. config may be null here,
                // which receivers log as a null config.
                intent.putExtra(EXTRA_CONFIG, (Parcelable) config);
                localBroadcastManager.sendBroadcast(intent);
            } else {
                SPTLogContainer.logger.d(TAG, "Refresh requested but network is offline. Doing nothing.");
            }

        } catch (SDKException e) {
            // Only SDKException is caught here; other exceptions propagate to onHandleWork's
            // handler.
            SPTLogContainer.logger.e(TAG, "Error downloading configuration; " + e.getMessage());
        }
    }

    /**
     * @return {@link com.oblera.spt.tracking.sdk.configuration.Config
     * Config} or null if no configuration could be parsed
     * @throws SDKException if the download failed
     */
    private Config downloadConfig() throws SDKException {
        JsonObject json = service.configuration();
        // 1401 is passed as the installed version. Parse takes the package entry with the highest
        // minVersion not above it, else the default entry. For example, with entries at 1500 and
        // 1300, the 1300 entry is chosen.
        return configurationParser.parse(json, getApplicationContext().getPackageName(), 1401);
    }


    private boolean isConfigNeedsUpdate() {
        return isConfigNeedsUpdate(configurationProvider.get());
    }


    /**
     * @return true if config is missing, its min version is set to invalid, or if the configuration is outdated
     */
    public static boolean isConfigNeedsUpdate(Config config) {
        // The null check comes first so the field reads are skipped for a missing config.
        return config == null || config.minVersion == Integer.MAX_VALUE || isConfigOutdated(config.timestamp);
    }

    /**
     * @return true if configuration is outdated, 24h outdated
     */

    private static boolean isConfigOutdated(long timestamp) {
        // Adds one day (86,400,000 ms) to the stored timestamp. A config stamped at 0 becomes
        // outdated at 86,400,000 ms, which lies before the current time, so the method returns
        // true.
        Date outdated = new Date(TimeUnit.DAYS.toMillis(1) + timestamp);
        return outdated.before(new Date());
    }

}
