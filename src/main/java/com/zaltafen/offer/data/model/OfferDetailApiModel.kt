/*
 * Holds one offer's detail as Gson reads it from a JSON response, with one constructor property
 * per key named in its SerializedName annotation. The class has no logic of its own.
 * Dictionary-valued fields reuse DictionaryItemApiModel, while the company, upselling, language
 * and skill parts are nested models of their own.
 */
package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

/**
 * Gson matches JSON keys by the annotation, not the Kotlin name, so typeIndustry fills sector and
 * jobLevel fills level, and renaming a property leaves the mapping unchanged as long as its
 * annotation keeps the key. Nullable types mark keys the model accepts as absent. id, title, both
 * dates, profile, upsellings, vacancies, the question counts and the active, archived, consent,
 * epreselec and CV-module flags are declared non-null, while multiProvince and priority are
 * nullable Booleans. Dates stay raw strings, applications is a Long, and data-class equality
 * compares every property, including the lists and the dataLayer map.
 */
data class OfferDetailApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("newBOId")
    val newBOId: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("applications")
    val applications: Long,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("profile")
    val profile: OfferDetailCompanyApiModel,
    @SerializedName("province")
    val province: DictionaryItemApiModel?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("teleworking")
    val teleworking: DictionaryItemApiModel?,
    @SerializedName("salaryDescription")
    val salaryDescription: String?,
    @SerializedName("journey")
    val journey: DictionaryItemApiModel?,
    @SerializedName("contractType")
    val contractType: DictionaryItemApiModel?,
    @SerializedName("upsellings")
    val upsellings: OfferDetailUpsellingApiModel,
    @SerializedName("multiProvince")
    val multiProvince: Boolean?,
    @SerializedName("priority")
    val priority: Boolean?,
    @SerializedName("subSegment")
    val subSegment: Int?,
    @SerializedName("studiesMin")
    val studiesMin: DictionaryItemApiModel?,
    @SerializedName("experienceMin")
    val experienceMin: DictionaryItemApiModel?,
    @SerializedName("minRequirements")
    val minRequirements: String?,
    @SerializedName("desiredRequirements")
    val desiredRequirements: String?,
    @SerializedName("languages")
    val languages: List<OfferDetailLanguageApiModel>?,
    @SerializedName("residence")
    val residence: DictionaryItemApiModel?,
    @SerializedName("skillsList")
    val skillsList: List<OfferDetailSkillApiModel>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("enrichedDescriptionMarkdown")
    val enrichedDescriptionMarkdown: String?,
    @SerializedName("typeIndustry")
    val sector: DictionaryItemApiModel?,
    @SerializedName("category")
    val category: DictionaryItemApiModel?,
    @SerializedName("subcategory")
    val subcategory: DictionaryItemApiModel?,
    @SerializedName("jobLevel")
    val level: DictionaryItemApiModel?,
    @SerializedName("staffInCharge")
    val staffInCharge: DictionaryItemApiModel?,
    @SerializedName("vacancies")
    val vacancies: Int,
    @SerializedName("schedule")
    val schedule: String?,
    @SerializedName("benefits")
    val benefits: List<String>?,
    @SerializedName("contractDuration")
    val contractDuration: String?,
    @SerializedName("hasKillerQuestions")
    val hasKillerQuestions: Int,
    @SerializedName("hasOpenQuestions")
    val hasOpenQuestions: Int,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("archived")
    val archived: Boolean,
    @SerializedName("externalUrlForm")
    val externalUrlForm: String?,
    @SerializedName("shouldAskExportConsent")
    val shouldAskExportConsent: Boolean,
    @SerializedName("exportConsentName")
    val exportConsentName: String?,
    @SerializedName("epreselec")
    val epreselec: Boolean,
    @SerializedName("hasPersonalCvUploadModule")
    val hasPersonalCvUploadModule: Boolean,
    @SerializedName("link")
    val link: String?,
    @SerializedName("dataLayer")
    val dataLayer: Map<String, String>?,
)
