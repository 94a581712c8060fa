/*
 * Contract for looking up the ad configuration that matches a given segmentation.
 */
package com.fenlelia.android.saitama.domain.configuration

import com.fenlelia.android.saitama.domain.segmentation.Segmentation

interface AdvertisingConfigurationRepository {

    fun findConfiguration(segmentation: Segmentation): AdvertisingConfiguration
}
