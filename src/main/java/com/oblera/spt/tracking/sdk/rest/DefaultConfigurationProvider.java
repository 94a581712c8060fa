/*
 * Supplies the tracker Config from persistence, falling back to a built-in default when nothing is
 * stored.
 */
package com.oblera.spt.tracking.sdk.rest;

import android.support.annotation.NonNull;

import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

public class DefaultConfigurationProvider implements Supplier<Config> {

    public static final String TAG = DefaultConfigurationProvider.class.getSimpleName();
    /**
     * A shared fallback instance, returned as is whenever persistence has no config, so every such
     * caller gets the same object.
     */
    private static final Config DEFAULT_CONFIG = new Config(1, "http://cis.tracker.example/", "http://collector.tracker.example/", "default", 0L, 1800000L);

    private final Persistence persistence;

    public DefaultConfigurationProvider(@NonNull final Persistence persistence) {
        this.persistence = persistence;
    }

    @NonNull
    @Override
    public Config get() {
        Config config = persistence.readConfig();
        // A null read means no stored config; substituting the default keeps the result non-null,
        // as the NonNull annotation promises.
        if (config == null) {
            SPTLogContainer.logger.w(TAG, "Returning default config.");
            config = DEFAULT_CONFIG;
        }
        return config;
    }
}
