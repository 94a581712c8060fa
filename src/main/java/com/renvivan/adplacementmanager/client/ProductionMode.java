package com.renvivan.adplacementmanager.client;

/**
 * Ad environment to use, or placeholder banners instead of real ads.
 */
public enum ProductionMode {
    PRODUCTION,
    PRE_PRODUCTION,
    /**
     * Selecting this mode shows placeholders, not the ad of either environment.
     */
    PLACEHOLDER
}
