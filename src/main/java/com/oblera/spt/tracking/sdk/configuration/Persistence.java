package com.oblera.spt.tracking.sdk.configuration;

import android.support.annotation.Nullable;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

/**
 * Stored SDK state: the identity from CIS, the configuration and the time of the last identify.
 */
public interface Persistence {
    /**
     * Epoch milliseconds, compared by CIS.identify against config.cisRefreshInterval.
     */
    long readLastIdentifyTimestamp();

    void writeLastIdentifyTimestamp(long timestamp);

    @Nullable
    String readJweToken();

    void writeJweToken(String jweToken);

    @Nullable
    String readDoTracking();

    void writeDoTracking(String tracking);

    @Nullable
    String readEnvironmentId();

    void writeEnvironmentId(String environmentId);

    @Nullable
    String readUserId();

    void writeUserId(String userId);

    void writeConfig(Config config);

    @Nullable
    Config readConfig();

    void clearUserRelatedSettings();

    /**
     * CIS calls this only when the response and its data are both non-null.
     */
    void writeIdentifyData(IdentifyData identifyData);

    void clear();
}
