/*
 * Fixed production settings: PRODUCTION mode with placeholder turned off.
 */
package com.zaltafen.advertising.appnexus

class ProductionAdvertisingConfiguration : AdvertisingConfiguration {
    override val productionMode = ProductionMode.PRODUCTION

    override val placeholder = false
}
