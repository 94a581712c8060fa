/*
 * Extra CV details, each kept as an optional string.
 */
package com.zaltafen.cvlegacy.domain.model

data class CVMoreDataModel(
    val drivingLicenses: String?,
    val vehicleOwner: String?,
    val freelance: String?,
    val nationalities: String?,
    val workPermits: String?
)
