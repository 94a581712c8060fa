/*
 * Gathers all the offer detail screen's content into one immutable value and nests the summary,
 * requirements and description models. Every field has a default, so an empty instance can be
 * built with no arguments.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.base.referrer.OfferReferer

/**
 * Nullable fields mark optional content such as the header image, user data, ad and links.
 * Questions default to OfferDetailQuestion.None instead of null.
 */
data class OfferDetailUiModel(
    val id: String = "",
    val newBOId: String = "",
    val referer: OfferReferer? = null,
    val recommender: String? = null,
    val headerImageUrl: String? = null,
    val offerDetailSummaryUiModel: OfferDetailSummaryUiModel = OfferDetailSummaryUiModel(),
    val requirements: OfferDetailRequirementsUiModel = OfferDetailRequirementsUiModel(),
    val userData: OfferDetailUserDataUiModel? = null,
    val jobDescription: OfferDetailDescriptionUiModel = OfferDetailDescriptionUiModel(),
    val disclaimerUrl: String? = null,
    val questions: OfferDetailQuestion = OfferDetailQuestion.None,
    val externalUrlForm: String? = null,
    val shouldAskExportConsent: Boolean = false,
    val exportConsentName: String = "",
    val isEpreselec: Boolean = false,
    val hasPersonalCvUploadModule: Boolean = false,
    val link: String? = null,
    val offerAd: OfferAd? = null,
    val showRecommendedOffers: Boolean = false,
)
