/*
 * Fluent builder that keeps a site and a mode until build is called; the setters check nothing, so
 * both may still be null at that point.
 */
package com.renvivan.adplacementmanager.client;

import com.renvivan.adplacementmanager.domain.Site;

public class AdvertisingProductManagerConfigurationBuilder {
    private Site site;
    private ProductionMode productionMode;

    AdvertisingProductManagerConfigurationBuilder() {

    }

    /**
     * Checks happen only here: build throws IllegalArgumentException if withSite was never called
     * or was given null. Each call creates a new configuration.
     */
    public AdvertisingProductManagerConfiguration build() {
        return new AdvertisingProductManagerConfiguration(site, productionMode);
    }

    public AdvertisingProductManagerConfigurationBuilder withSite(Site site) {
        this.site = site;

        return this;
    }

    public AdvertisingProductManagerConfigurationBuilder withProductionMode(ProductionMode productionMode) {
        this.productionMode = productionMode;

        return this;
    }

}
