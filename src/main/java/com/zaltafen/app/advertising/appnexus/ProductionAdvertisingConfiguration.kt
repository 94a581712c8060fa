/*
 * Fixed release configuration: the ad client runs in PRODUCTION mode with placeholders turned off.
 */
package com.zaltafen.app.advertising.appnexus

import com.renvivan.adplacementmanager.client.ProductionMode

class ProductionAdvertisingConfiguration : AdvertisingConfiguration {

    override val productionMode: ProductionMode = ProductionMode.PRODUCTION

    override val placeholder: Boolean = false
}
