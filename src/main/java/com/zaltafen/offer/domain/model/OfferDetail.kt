/*
 * Holds the full detail of one job offer as an immutable value. Coded attributes such as province,
 * contract type or sector are nullable DictionaryItem values, while company, upselling, languages
 * and user data use their own OfferDetail types. As a data class, it gets structural equals,
 * hashCode, toString and copy from its properties.
 */
package com.zaltafen.offer.domain.model

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDateTime

/**
 * Every property is a val, so a changed offer is made through copy. disclaimerUrl is the only
 * property with a default, null, so callers may leave it out. hasKillerQuestions and
 * hasOpenQuestions are typed Int, unlike the Boolean hasPersonalCvUploadModule.
 */
data class OfferDetail(
    val id: String,
    val newBOId: String,
    val referer: OfferReferer?,
    val recommender: String?,
    val title: String,
    val applications: Long,
    val published: LocalDateTime,
    val updated: LocalDateTime,
    val company: OfferDetailCompany,
    val province: DictionaryItem?,
    val city: String,
    val teleworking: DictionaryItem?,
    val salaryDescription: String,
    val journey: DictionaryItem?,
    val contractType: DictionaryItem?,
    val upselling: OfferDetailUpselling,
    val multiProvince: Boolean,
    val priority: Boolean,
    val executive: Boolean,
    val studiesMin: DictionaryItem?,
    val experienceMin: DictionaryItem?,
    val minRequirements: String,
    val desiredRequirements: String,
    val languages: List<OfferDetailLanguage>,
    val residence: DictionaryItem?,
    val skills: List<String>,
    val description: String?,
    val richDescription: String?,
    val sector: DictionaryItem?,
    val category: DictionaryItem?,
    val subcategory: DictionaryItem?,
    val level: DictionaryItem?,
    val staffInCharge: DictionaryItem?,
    val vacancies: Int,
    val schedule: String,
    val benefits: List<String>,
    val disclaimerUrl: String? = null,
    val contractDuration: String,
    val hasKillerQuestions: Int,
    val hasOpenQuestions: Int,
    val userData: OfferDetailUserData?,
    val active: Boolean,
    val archived: Boolean,
    val externalUrlForm: String?,
    val shouldAskExportConsent: Boolean,
    val exportConsentName: String,
    val isEpreselec: Boolean,
    val hasPersonalCvUploadModule: Boolean,
    val link: String?,
    val dataLayer: Map<String, String>?
)
