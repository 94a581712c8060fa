package com.oblera.spt.tracking.sdk.rest;

import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;

/**
 * Central Identity Service client: sends the stored identity and keeps what CIS answers (JWE,
 * environment id, tracking choice).
 */
public class CIS {
    private static final String TAG = CIS.class.getSimpleName();

    private final Persistence persistence;
    private final Config config;
    private final UserAgent userAgent;
    private final Supplier<IdentifyData> identityProvider;

    public CIS(Persistence persistence, Config config, UserAgent userAgent,
               Supplier<IdentifyData> identityProvider) {
        this.persistence = persistence;
        this.config = config;
        this.userAgent = userAgent;
        this.identityProvider = identityProvider;
    }

    /**
     * Does nothing while the last identify is more recent than the configured refresh interval.
     */
    public void identify() {
        // The timestamp is written only on success, so a failed or empty identify is retried on
        // the next call.
        if (System.currentTimeMillis() - persistence.readLastIdentifyTimestamp() < config.cisRefreshInterval) {
            return;
        }
        // Counts every attempt, including ones that fail or return no data.
        MetricsCollector.cisCallCount.incrementAndGet();
        try {
            // The identity is read fresh on each call, so the latest stored values are sent.
            IdentifyResponse response = ServiceFactoryLookup.lookupServiceFactory()
                    .createCisService(config.cis, userAgent)
                    .identify(identityProvider.get());
            // A null response or null data leaves both the stored identity and the timestamp
            // unchanged.
            if (response != null && response.getData() != null) {
                persistence.writeIdentifyData(response.getData());
                // Written after the data, so a crash in between only causes one extra identify.
                persistence.writeLastIdentifyTimestamp(System.currentTimeMillis());
            }
        } catch (SDKException e) {
            // Only SDKException is caught. Any other exception reaches the caller.
            SPTLogContainer.logger.e(TAG, "Identify failed; " + e.getMessage());
        }
    }
}
