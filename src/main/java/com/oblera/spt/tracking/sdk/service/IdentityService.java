/*
 * Runs identification requests in the background. A static helper enqueues a REQUEST_IDENTIFY
 * intent under job id 1000, and onHandleWork passes it to safeOnHandleWork. That method builds
 * persistence, configuration, an advertising-id supplier and an identity provider, then hands them
 * to CIS and calls identify. Exceptions are handled as in EventDispatcherService: the service
 * stops and the exception is reported, and it is rethrown only when the report returns false.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.oblera.common.util.JobIntentService;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.CIS;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;

/**
 *
 * This services manages interactions with CIS
 */
public class IdentityService extends JobIntentService {

    public static final String REQUEST_IDENTIFY = "com.oblera.spt.tracking.sdk.service.IdentityService.REQUEST_IDENTIFY";
    public static final String IDENTIFIED = "com.oblera.spt.tracking.sdk.service.IdentityService.IDENTIFIED";
    public static final String EXTRA_IDENTITY = "com.oblera.spt.tracking.sdk.service.IdentityService.EXTRA_IDENTITY";

    private static final String TAG = IdentityService.class.getSimpleName();
    private SharedPreferencesPersistence persistence;

    /**
     * Job id 1000 keeps identification work apart from the dispatcher's 1002.
     */
    public static void triggerAsyncCisCheck(Context context) {
        Intent intent = new Intent(context, IdentityService.class);
        intent.setAction(IdentityService.REQUEST_IDENTIFY);
        IdentityService.enqueueWork(context, IdentityService.class, 1000, intent);
    }

    @Override
    final protected void onHandleWork(Intent intent) {
        try {
            // Any exception stops the service and is reported; it is wrapped in
            // UnhandledTrackingSDKException and rethrown only when errorReport returns false.
            safeOnHandleWork(intent);
        } catch (Exception e) {
            stopSelf();
            if (!SPTLogger.errorReport(this, TAG, e)) {
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    public IdentityService() {
        SPTLogContainer.logger.d(TAG, "Instantiated IdentityService");
    }

    protected void safeOnHandleWork(Intent intent) {
        // These checks must run before the switch, which would throw on a null action string.
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting", SPTLogContainer.logger)) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting", SPTLogContainer.logger)) return;

        // Unlike the dispatcher, persistence is recreated on every run instead of being cached.
        this.persistence = new SharedPreferencesPersistence(this);
        Config config = new DefaultConfigurationProvider(persistence).get();
        Supplier<AdvertisingIdClient.Info> aaidSupplier = new AaidSupplier(getApplicationContext());
        PersistenceIdentityProvider identityProvider = new PersistenceIdentityProvider(persistence, aaidSupplier);
        // All collaborators are built before the action is checked, so even an unrecognised action
        // creates them.
        CIS cis = new CIS(persistence, config, new UserAgent(ApplicationInfoHelper.getQualifiedAppName(this)), identityProvider);

        // Only REQUEST_IDENTIFY does anything; any other action falls through with no log.
        switch (intent.getAction()) {
            case REQUEST_IDENTIFY:
                cis.identify();
                break;
        }
    }
}
