/*
 * Looks up the advertising configuration for a segmentation by delegating straight to the
 * repository. It adds no caching, transformation or error handling of its own.
 */
package com.fenlelia.android.saitama.application

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfigurationRepository
import com.fenlelia.android.saitama.domain.segmentation.Segmentation

class GetAdvertisingConfigurationUseCase(
    private val advertisingConfigurationRepository: AdvertisingConfigurationRepository
) {

    fun execute(segmentation: Segmentation): AdvertisingConfiguration {
        return advertisingConfigurationRepository.findConfiguration(segmentation)
    }
}
