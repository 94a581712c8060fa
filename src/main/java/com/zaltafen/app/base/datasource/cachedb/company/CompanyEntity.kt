/*
 * Each COMPANY row holds one cached company, written and read by CompanyProfileCacheMapper
 * together with the follow, multimedia and social network rows that share its sdrn.
 */
package com.zaltafen.app.base.datasource.cachedb.company

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * sdrn is the primary key, so inserting a second entity with the same sdrn replaces the first. The
 * three rating columns come back as a rating only when none is null, and DateConverter stores
 * last_synchronization as epoch millis.
 */
@Entity(tableName = "COMPANY")
data class CompanyEntity(
    @PrimaryKey
    val sdrn: String,

    @ColumnInfo(name = "id")
    val id: String = "",

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "industry_type")
    val industryType: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "province")
    val province: String?,

    @ColumnInfo(name = "country")
    val country: String?,

    @ColumnInfo(name = "number_workers")
    val numberWorkers: Long,

    @ColumnInfo(name = "logo_url")
    val logoUrl: String? = null,

    @ColumnInfo(name = "header_url")
    val headerUrl: String? = null,

    @ColumnInfo(name = "blind_profile")
    val blindProfile: Boolean,

    @ColumnInfo(name = "last_synchronization")
    val lastSynchronization: Date? = null,

    @ColumnInfo(name = "profile_type")
    val profileType: String,

    @ColumnInfo(name = "rating_profileId")
    val ratingProfileId: String?,

    @ColumnInfo(name = "rating")
    val rating: Float?,

    @ColumnInfo(name = "total_reviews")
    val totalReviews: Int?,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "has_brands")
    val hasBrands: Boolean,
)
