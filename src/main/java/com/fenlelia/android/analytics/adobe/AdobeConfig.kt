package com.fenlelia.android.analytics.adobe

/**
 * Adobe Analytics specific configuration
 *
 * @property adobeOrganizationId the Adobe organization identifier
 * @property adobeRegionId Adobe region identifier
 */
data class AdobeConfig(
    val adobeOrganizationId: String,
    val adobeRegionId: Int
)
