/*
 * Ready state carrying the configuration that SaitamaAd and SaitamaAdsPreloader look positions up
 * in.
 */
package com.fenlelia.android.saitama.ui

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration

internal class ReadyAdvertisingConfigurationStateValue(
  val advertisingConfiguration: AdvertisingConfiguration,
) : AdvertisingConfigurationStateValue
