/*
 * Contract the ad composables observe through advertisingConfigurationState. They get it from Koin
 * by default and render only once the state is the ready variant.
 */
package com.fenlelia.android.saitama.ui

import androidx.lifecycle.LiveData

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.segmentation.Segmentation

public interface AdvertisingViewModel {
  public fun update(segmentation: Segmentation)

  /**
   * Takes the configuration as a JSON string and returns the parsed AdvertisingConfiguration,
   * unlike the overload below, which takes one already built and returns nothing.
   */
  public fun providedConfiguration(advertisingConfigurationJson: String): AdvertisingConfiguration

  public fun providedConfiguration(advertisingConfiguration: AdvertisingConfiguration)

  /**
   * LiveData tracking the current state of the advertising configuration.
   */
  public val advertisingConfigurationState: LiveData<AdvertisingConfigurationStateValue>
}
