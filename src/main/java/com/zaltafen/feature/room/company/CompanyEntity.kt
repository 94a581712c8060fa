/*
 * Room row for one cached company in the company table, with sdrn as the primary key.
 */
package com.zaltafen.feature.room.company

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room needs a registered Date type converter to store lastSynchronization. Callers may omit id,
 * logoUrl, headerUrl and awardYear, since these have defaults.
 */
@Entity(tableName = "company")
data class CompanyEntity(
    @PrimaryKey val sdrn: String,
    val id: String = "",
    val name: String,
    val industryType: String,
    val description: String,
    val province: String?,
    val country: String?,
    val numberWorkers: Long,
    val logoUrl: String? = null,
    val headerUrl: String? = null,
    val blindProfile: Boolean,
    val lastSynchronization: Date? = null,
    val profileType: String,
    val ratingProfileId: String?,
    val rating: Float?,
    val totalReviews: Int?,
    val url: String,
    val hasBrands: Boolean,
    val awardYear: String? = null
)
