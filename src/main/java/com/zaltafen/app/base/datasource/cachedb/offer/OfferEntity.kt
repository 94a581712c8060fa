/*
 * Room entity for one row of the table cache_offer_table, holding a cached job offer with its text
 * fields, author details, status flags and dates. Each row is keyed by the id string in column
 * _id, so storing a second offer with the same id needs a conflict strategy from the caller. Date,
 * List<String> and Map<String, String> are not column types Room stores directly, so the database
 * needs type converters for them.
 */
package com.zaltafen.app.base.datasource.cachedb.offer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "cache_offer_table"
)

/**
 * The data class equality covers every field, so two copies of the same offer differ if, for
 * example, their lastSynchronization differs.
 */
data class OfferEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id") val id: String,
    val title: String,
    @ColumnInfo(name = "_province") val province: String,
    val published: Date?,
    @ColumnInfo(name = "_authorId") val authorId: String,
    @ColumnInfo(name = "_authorSDRN") val authorSDRN: String,
    val authorName: String?,
    val authorLogoUrl: String?,
    val authorCorporateWebsiteUrl: String?,
    val authorHeaderImageUrl: String?,
    val authorIsWithoutAds: Boolean?,
    val authorShowCorporativeHeader: Boolean?,
    val authorCorporateResponsive: Boolean?,
    val authorNumberWorkers: Int?,
    val applicated: Boolean,
    val boldUpselling: Boolean,
    val urgentUpselling: Boolean,
    val executive: Boolean,
    val updated: Date?,
    val read: Boolean,
    @ColumnInfo(name = "_city") val city: String,

    @ColumnInfo(name = "_cache_journey")
    val journey: String,
    @ColumnInfo(name = "_cache_contract_type")
    val contractType: String,
    @ColumnInfo(name = "_cache_teleworking")
    val teleworking: String,

    @ColumnInfo(name = "_applications") val applications: Long?,
    val externalUrlForm: String,
    val department: String,
    val minRequirements: String,
    val description: String,
    val category: String,
    val experienceMin: String,
    val link: String,
    val referenceId: String,
    val schedule: String,
    val jobLevel: String,
    val staffInCharge: String,
    val studiesMin: String?,
    val hasKillerQuestions: Int,
    val hasOpenQuestions: Int,
    val hasPersonalCvModule: Boolean,
    val vacancies: Int,
    val archived: Boolean,
    val favorite: Boolean,
    @ColumnInfo(name = "sub_category") val subcategory: String?,
    @ColumnInfo(name = "skills_list") val skillsList: List<String>?,
    @ColumnInfo(name = "retrieved_date") val retrievedDate: Date?,
    @ColumnInfo(name = "salary_description") val salaryDescription: String?,
    @ColumnInfo(name = "priority") val priority: Boolean?,
    @ColumnInfo(name = "last_synchronization") val lastSynchronization: Date?,
    @ColumnInfo(name = "data_layer") val dataLayer: Map<String, String>?

)
