/*
 * Supplies the ad client's production mode together with a placeholder flag.
 */
package com.zaltafen.app.advertising.appnexus

import com.renvivan.adplacementmanager.client.ProductionMode

interface AdvertisingConfiguration {

    val productionMode: ProductionMode

    val placeholder: Boolean
}
