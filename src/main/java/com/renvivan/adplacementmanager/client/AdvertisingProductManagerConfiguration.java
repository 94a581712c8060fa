/*
 * Holds the site and production mode, built through AdvertisingProductManagerConfigurationBuilder;
 * the constructor requires a site and falls back to PRODUCTION when no mode is given.
 */
package com.renvivan.adplacementmanager.client;

import com.renvivan.adplacementmanager.domain.Site;

public class AdvertisingProductManagerConfiguration {
    static final ProductionMode DEFAULT_PRODUCTION_MODE = ProductionMode.PRODUCTION;
    private final Site site;
    private final ProductionMode productionMode;

    /**
     * Package-private, so outside the package instances come only from the builder's build(); a
     * null site throws IllegalArgumentException.
     */
    AdvertisingProductManagerConfiguration(Site site, ProductionMode productionMode) {
        if (site == null) {
            throw new IllegalArgumentException("Site is required");
        }

        this.site = site;
        // A null mode, for example when withProductionMode was never called, becomes
        // DEFAULT_PRODUCTION_MODE, so getProductionMode never returns null.
        this.productionMode = productionMode != null ? productionMode : DEFAULT_PRODUCTION_MODE;
    }

    public static AdvertisingProductManagerConfigurationBuilder builder() {
        return new AdvertisingProductManagerConfigurationBuilder();
    }

    public Site getSite() {
        return site;
    }

    public ProductionMode getProductionMode() {
        return productionMode;
    }

    @Override
    public String toString() {
        return "AdvertisingProductManagerConfiguration{" +
                "site=" + site +
                ", productionMode=" + productionMode +
                '}';
    }
}
