package com.zaltafen.app.offerdetail.datasource.api.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.PullDownApiModel

/**
 * Offer detail response of the offer endpoints; written from what OfferCompleteMapper reads.
 */
data class OfferDetailApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("newBOId") val newBOId: String?,
    @SerializedName("title") val title: String,
    @SerializedName("province") val province: PullDownApiModel?,
    @SerializedName("profile") val profile: ProfileApiModel,
    @SerializedName("city") val city: String?,
    @SerializedName("applications") val applications: Long,
    @SerializedName("journey") val journey: PullDownApiModel?,
    @SerializedName("teleworking") val teleworking: PullDownApiModel?,
    @SerializedName("contractType") val contractType: PullDownApiModel?,
    @SerializedName("contractDuration") val contractDuration: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("enrichedDescriptionMarkdown") val enrichedDescription: String?,
    @SerializedName("priority") val priority: Boolean?,
    @SerializedName("multiProvince") val multiProvince: Boolean,
    @SerializedName("minRequirements") val minRequirements: String?,
    @SerializedName("desiredRequirements") val desiredRequirements: String?,
    @SerializedName("benefits") val benefits: List<String>?,
    @SerializedName("experienceMin") val experienceMin: PullDownApiModel?,
    @SerializedName("studiesMin") val studiesMin: PullDownApiModel?,
    @SerializedName("category") val category: PullDownApiModel?,
    @SerializedName("subcategory") val subcategory: PullDownApiModel?,
    @SerializedName("link") val link: String?,
    @SerializedName("archived") val isArchived: Boolean,
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("skillsList") val skillsList: List<ShortSkillApiModel>?,
    @SerializedName("languages") val languages: List<OfferLanguageApiModel> = emptyList(),
    @SerializedName("department") val department: String?,
    @SerializedName("referenceId") val referenceId: String?,
    @SerializedName("hasKillerQuestions") val hasKillerQuestions: Int,
    @SerializedName("hasOpenQuestions") val hasOpenQuestions: Int,
    @SerializedName("hasPersonalCvUploadModule") val hasPersonalCvUploadModule: Boolean,
    @SerializedName("externalUrlForm") val externalUrlForm: String?,
    @SerializedName("upsellings") val upsellings: UpsellingsApiModel?,
    @SerializedName("updateDate") val updateDate: String?,
    @SerializedName("creationDate") val creationDate: String?,
    @SerializedName("epreselec") val isEpreselec: Boolean,
    @SerializedName("shouldAskExportConsent") val isShouldAskExportConsent: Boolean,
    @SerializedName("exportConsentName") val exportConsentName: String?,
    @SerializedName("salaryDescription") val salaryDescription: String,
    @SerializedName("minPay") val minPay: OfferMinPayApiModel?,
    @SerializedName("schedule") val schedule: String?,
    @SerializedName("staffInCharge") val staffInCharge: PullDownApiModel?,
    @SerializedName("jobLevel") val jobLevel: PullDownApiModel?,
    @SerializedName("vacancies") val vacancies: Int,
    @SerializedName("dataLayer") val dataLayer: Map<String, String>?,
) {
    // Gson builds these models without calling their constructors. So the emptyList default of
    // languages only applies to instances made in code. Non-null fields such as salaryDescription
    // stay null when their key is missing.
    data class UpsellingsApiModel(
        @SerializedName("highlightSubcategory") val isHighlightSubcategory: Boolean
    )
}
