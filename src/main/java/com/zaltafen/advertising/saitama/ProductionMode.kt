/*
 * Lists the three values an AdvertisingConfiguration can report as productionMode.
 */
package com.zaltafen.advertising.saitama

enum class ProductionMode {
    PRODUCTION,
    PRE_PRODUCTION,
    PLACEHOLDER
}
