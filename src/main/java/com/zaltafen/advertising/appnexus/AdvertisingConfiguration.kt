/*
 * Contract for ad settings: a placeholder flag and a ProductionMode.
 */
package com.zaltafen.advertising.appnexus

interface AdvertisingConfiguration {
    val placeholder: Boolean

    val productionMode: ProductionMode
}
