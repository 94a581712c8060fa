/*
 * Modes an AdvertisingConfiguration can report as its productionMode.
 */
package com.zaltafen.advertising.appnexus

enum class ProductionMode {
    PRODUCTION, PRE_PRODUCTION, PLACEHOLDER;
}
