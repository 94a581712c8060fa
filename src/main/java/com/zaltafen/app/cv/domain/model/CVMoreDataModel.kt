/*
 * Bundles five optional string properties into an immutable value with equality, hashing and text
 * form over all five. SerializedName fixes the Gson key for each property.
 */
package com.zaltafen.app.cv.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name. A Kotlin rename therefore leaves the JSON key
 * unchanged as long as the annotation is kept.
 */
class CVMoreDataModel(
    @SerializedName("drivingLicenses")
    val drivingLicenses: String?,
    @SerializedName("vehicleOwner")
    val vehicleOwner: String?,
    @SerializedName("freelance")
    val freelance: String?,
    @SerializedName("nationalities")
    val nationalities: String?,
    @SerializedName("workPermits")
    val workPermits: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CVMoreDataModel) return false
        return drivingLicenses == other.drivingLicenses &&
            vehicleOwner == other.vehicleOwner &&
            freelance == other.freelance &&
            nationalities == other.nationalities &&
            workPermits == other.workPermits
    }

    /**
     * Null properties add 0, so a model with all five null hashes to 0, since each step is 31 * 0
     * + 0.
     */
    override fun hashCode(): Int {
        var result = drivingLicenses?.hashCode() ?: 0
        result = 31 * result + (vehicleOwner?.hashCode() ?: 0)
        result = 31 * result + (freelance?.hashCode() ?: 0)
        result = 31 * result + (nationalities?.hashCode() ?: 0)
        result = 31 * result + (workPermits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CVMoreDataModel(drivingLicenses=$drivingLicenses, vehicleOwner=$vehicleOwner, freelance=$freelance, " +
            "nationalities=$nationalities, workPermits=$workPermits)"
}
