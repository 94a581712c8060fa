/*
 * Declares the closed set of effects the offer detail screen can emit, as a sealed interface so
 * handlers can match every case exhaustively. Cases without data are data objects; the rest are
 * data classes carrying what the receiver needs, such as offer ids, dictionary items, a URL or
 * close parameters.
 */
package com.zaltafen.offer.ui

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel
import com.zaltafen.offer.ui.model.OfferDetailCompanyUiModel

sealed interface OfferDetailSideEffect {

    /**
     * referer and recommender are nullable, so a receiver must handle their absence;
     * hasPersonalCvModule travels as a plain flag.
     */
    data class NavigateToApply(
        val offerId: String,
        val offerTitle: String,
        val referer: OfferReferer?,
        val recommender: String?,
        val hasPersonalCvModule: Boolean
    ) : OfferDetailSideEffect

    data class EditLanguage(val language: DictionaryItem) : OfferDetailSideEffect
    /**
     * Adding needs both a language and a level item, whereas editing carries only the language.
     */
    data class AddLanguage(val language: DictionaryItem, val level: DictionaryItem) : OfferDetailSideEffect
    data class AddSkill(val skill: String) : OfferDetailSideEffect

    data object AddExperience : OfferDetailSideEffect

    /**
     * Closing carries an OfferDetailResultParams, not an OfferDetailNavigationResult.
     */
    data class CloseScreen(val result: OfferDetailResultParams) : OfferDetailSideEffect

    data class NavigateToCompany(
        val company: OfferDetailCompanyUiModel,
        val navigationType: OfferDetailCompanyNavigationType
    ) : OfferDetailSideEffect

    data object FollowCompanyConfirmation : OfferDetailSideEffect

    /**
     * Only the unfollow confirmation needs the company name; the follow confirmation has no
     * payload.
     */
    data class UnfollowCompanyConfirmation(val companyName: String) : OfferDetailSideEffect

    /**
     * Typed to the RequestGDPR subtype, so only that next-step case can be passed here.
     */
    data class ShowGDPRNotice(val request: OfferDetailApplyNextStepUiModel.RequestGDPR) : OfferDetailSideEffect

    data object ShowEmailVerificationEmailNotice : OfferDetailSideEffect

    data class ShowExternalApplyNotice(val url: String) : OfferDetailSideEffect

    data object ShowIncompleteCvNotice : OfferDetailSideEffect

    data object GenericError : OfferDetailSideEffect

    data class Share(val offerLink: String) : OfferDetailSideEffect

    data object NotifyActionableSkills : OfferDetailSideEffect

    data object ShowApplicationNotAvailableOfferNotice : OfferDetailSideEffect
}
