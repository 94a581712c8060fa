/*
 * Builds the offer's requirements section from the offer detail and, when present, enriches it
 * with the user's match data. Blank requirement texts become null, and missing experience or
 * skills become explicit None variants. Experience is actionable only when the feature flag is on
 * and the match has an experience entry. Skills are actionable only when the caller requests it
 * and a match exists. Each offer language is paired with the first match entry that has the same
 * required language id.
 */
package com.zaltafen.offer.ui.mapper

import com.zaltafen.base.compose.components.match.MatchIndicatorType
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.hym.domain.model.MatchDetailLanguage
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.offer.domain.experiment.ExperienceActionableInOfferFeatureFlag
import com.zaltafen.offer.domain.model.OfferDetail
import com.zaltafen.offer.domain.model.OfferDetailLanguage
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.LanguageMatch
import com.zaltafen.offer.ui.model.OfferDetailRequirementsUiModel
import com.zaltafen.offer.ui.model.RequiredExperience
import com.zaltafen.offer.ui.model.RequiredLanguage
import com.zaltafen.offer.ui.model.RequiredSkills

class OfferDetailRequirementsStateMapper(
    private val stringProvider: StringProvider,
    private val experienceActionableInOfferFeatureFlag: ExperienceActionableInOfferFeatureFlag
) {

    /**
     * A null offerMatch still yields a complete model; every part then falls back to its
     * non-actionable form.
     */
    fun mapToState(offerDetail: OfferDetail, offerMatch: OfferMatch?, showActionableSkills: Boolean) =
        OfferDetailRequirementsUiModel(
            education = offerDetail.studiesMin?.value,
            experience = mapExperience(offerDetail.experienceMin?.value, offerMatch),
            minimumRequirements = offerDetail.minRequirements.ifBlank { null },
            desiredRequirements = offerDetail.desiredRequirements.ifBlank { null },
            languages = mapLanguages(offerDetail, offerMatch),
            skills = mapSkills(offerDetail, offerMatch, showActionableSkills)
        )

    private fun mapExperience(experienceMin: String?, offerMatch: OfferMatch?): RequiredExperience =
        if (experienceMin.isNullOrBlank()) {
            RequiredExperience.None
        } else {
            // takeIf applies to the possibly null experienceMatch; with the flag off it always
            // becomes null, which forces the non-actionable branch.
            val experienceMatch = offerMatch?.experienceMatch.takeIf {
                experienceActionableInOfferFeatureFlag.isEnabled()
            }
            if (experienceMatch == null) {
                RequiredExperience.NonActionableExperience(experienceMin)
            } else {
                RequiredExperience.ActionableExperience(
                    experience = experienceMin,
                    matchType = when (experienceMatch.matchValue) {
                        0 -> MatchIndicatorType.Unmatched
                        100 -> MatchIndicatorType.Full
                        else -> MatchIndicatorType.Progress(experienceMatch.matchValue.toFloat() / 100)
                    }
                )
            }
        }

    private fun mapSkills(offerDetail: OfferDetail, offerMatch: OfferMatch?, showActionableSkills: Boolean) =
        if (offerDetail.skills.isEmpty()) {
            RequiredSkills.None
        } else if (showActionableSkills && offerMatch != null) {
            // The actionable variant shows the match's skill lists instead of the offer's own
            // skills.
            RequiredSkills.ActionableSkills(
                nonMatchingSkills = offerMatch.nonMatchingSkills,
                matchingSkills = offerMatch.matchingSkills
            )
        } else {
            RequiredSkills.NonActionableSkills(
                offerDetail.skills
            )
        }

    private fun mapLanguages(offerDetail: OfferDetail, offerMatch: OfferMatch?): List<RequiredLanguage> =
        offerDetail.languages.map { language ->
            mapLanguage(
                language = language,
                match = offerMatch?.matchDetail?.languages?.firstOrNull {
                    language.languageItem.id == it.required.language.id
                }
            )
        }

    private fun mapLanguage(language: OfferDetailLanguage, match: MatchDetailLanguage?) =
        RequiredLanguage(
            language = stringProvider.getString(
                R.string.offer_detail_requirements_language_level,
                language.languageItem.value,
                language.levelItem.value
            ),
            languageMatch = match?.mapLanguageMatch()
        )

    private fun MatchDetailLanguage.mapLanguageMatch() = LanguageMatch(
        language = required.language,
        level = required.level,
        matchType = when {
            match -> MatchIndicatorType.Full
            current == null -> MatchIndicatorType.Unmatched
            else -> MatchIndicatorType.Missing
        }
    )
}
