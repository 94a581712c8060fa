/*
 * Declares the advertising settings an implementation must supply: production mode and placeholder
 * flag.
 */
package com.zaltafen.advertising.saitama

interface AdvertisingConfiguration {
    val productionMode: ProductionMode
    val placeholder: Boolean
}
