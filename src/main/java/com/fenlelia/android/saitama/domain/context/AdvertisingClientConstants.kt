/*
 * Holds fixed values: a client catalog version and two identifier strings.
 */
package com.fenlelia.android.saitama.domain.context

object AdvertisingClientConstants {
    const val CLIENT_CATALOG_VERSION = 6

    const val GOOGLE_MOBILE_ADS_SDK = "GOOGLE_MOBILE_ADS_SDK"
    const val DEVICE = "apa"
}
