/*
 * Implements AdvertisingConfiguration for production: PRODUCTION mode with placeholders disabled.
 */
package com.zaltafen.advertising.saitama

class ProductionAdvertisingConfiguration : AdvertisingConfiguration {
    override val productionMode: ProductionMode = ProductionMode.PRODUCTION

    override val placeholder: Boolean = false
}
