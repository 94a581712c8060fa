/*
 * Turns a domain OfferMatch into the HymState.Success screen state, resolving every visible text
 * through the injected StringProvider. toOfferMatchViewModel is the entry point and fans out to
 * small internal mappers, one per card, each returning a MatchUiItem, or null where there is
 * nothing to show. Skills and languages follow one pattern: a matching card with a percentage, a
 * non-matching card with value 0, or a single not-in-CV card when the CV lacks that section.
 */
package com.zaltafen.hym.ui.hym

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.domain.model.OfferMatchDistance
import com.zaltafen.hym.domain.model.OfferMatchDistanceType
import com.zaltafen.hym.domain.model.OfferMatchItem
import com.zaltafen.hym.domain.model.OfferMatchStatus
import com.zaltafen.hym.ui.R

class HymUiStateMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The body runs inside viewMapper. Every field is computed independently from the same
     * offerMatch, so the mappers below can be called in any order.
     */
    suspend fun toOfferMatchViewModel(offerMatch: OfferMatch): HymState.Success = viewMapper {
        HymState.Success(
            distance = offerMatch.distance.value,
            distanceVisibility = mapDistanceVisibility(offerMatch.status),
            distanceDescription = mapDistanceDescription(offerMatch),
            matchDescription = mapMatchDescription(offerMatch.distance, offerMatch.status),
            offerTitle = offerMatch.offerTitle,
            experienceMatching = mapItem(offerMatch.experienceMatch, R.string.match_experience),
            provinceMatching = mapItem(offerMatch.provinceMatch, R.string.match_province),
            sectorMatching = mapItem(offerMatch.sectorMatch, R.string.match_sector),
            salaryMatching = mapItem(offerMatch.salaryMatch, R.string.match_salary),
            studiesMatching = mapItem(offerMatch.studiesMatch, R.string.match_studies),
            skillsMatching = mapMatchingSkills(offerMatch),
            skillsNotMatching = mapNonMatchingSkills(offerMatch),
            matchingSkillsLabels = offerMatch.matchingSkills,
            nonMatchingSkillsLabels = offerMatch.nonMatchingSkills,
            languagesMatching = mapMatchingLanguages(offerMatch),
            languagesNotMatching = mapNonMatchingLanguages(offerMatch)
        )
    }

    /**
     * The distance is visible only for a COMPLETE match. PARTIAL or any other status hides it.
     */
    internal fun mapDistanceVisibility(statusType: OfferMatchStatus): Boolean {
        return statusType == OfferMatchStatus.COMPLETE
    }

    /**
     * PARTIAL status takes precedence and always gives the text without a percentage, whatever the
     * distance type. Otherwise each of the five distance types picks its own text. The when is
     * used as a value, so it must be exhaustive, and a new OfferMatchDistanceType forces a new
     * branch here.
     */
    internal fun mapMatchDescription(distance: OfferMatchDistance, statusType: OfferMatchStatus): String {
        val matchDescription = if (statusType == OfferMatchStatus.PARTIAL) {
            R.string.match_description_without_percentage
        } else {
            when (distance.type) {
                OfferMatchDistanceType.NoMatch -> R.string.match_description_no_match
                OfferMatchDistanceType.FewMatch -> R.string.match_description_few_match
                OfferMatchDistanceType.SomeMatch -> R.string.match_description_some_match
                OfferMatchDistanceType.QuiteMatch -> R.string.match_description_quite_match
                OfferMatchDistanceType.LotMatch -> R.string.match_description_lot_match
            }
        }
        return stringProvider.getString(matchDescription)
    }

    /**
     * Formats the same distance value that toOfferMatchViewModel passes through as distance into
     * the progress text.
     */
    internal fun mapDistanceDescription(offerMatch: OfferMatch): String {
        return stringProvider.getString(
            R.string.match_progress_format,
            offerMatch.distance.value
        )
    }

    /**
     * A null item maps to null. When the value is not in the CV, the title gets the not-in-CV
     * suffix resolved for quantity 1, and matchValue is set to null so the card carries no value.
     * The label always becomes the description.
     */
    internal fun mapItem(offerMatchItem: OfferMatchItem?, titleRes: Int): MatchUiItem? {
        return offerMatchItem?.let {
            MatchUiItem(
                title = stringProvider.getString(titleRes) +
                    if (it.inCv) {
                        ""
                    } else {
                        stringProvider.getQuantityString(R.plurals.match_not_in_cv_suffix, 1)
                    },
                matchValue = if (it.inCv) it.matchValue else null,
                description = it.label
            )
        }
    }

    /**
     * Built only when the CV has skills and at least one matches; that check keeps the percentage
     * divisor at least 1. The plural title uses the count both to choose the form and as its
     * format argument.
     */
    internal fun mapMatchingSkills(offerMatch: OfferMatch): MatchUiItem? {
        return if (offerMatch.skillsInCv && offerMatch.matchingSkills.isNotEmpty()) {
            MatchUiItem(
                title = stringProvider.getQuantityString(
                    R.plurals.match_matching_skills,
                    offerMatch.matchingSkills.size,
                    offerMatch.matchingSkills.size
                ),
                matchValue = getSkillsMatchPercentage(offerMatch)
            )
        } else {
            null
        }
    }

    /**
     * Gives a truncated integer percentage: 3 matching and 1 non-matching give 300 / 4 = 75, and 1
     * and 2 give 100 / 3 = 33.
     */
    private fun getSkillsMatchPercentage(offerMatch: OfferMatch) =
        offerMatch.matchingSkills.size * 100 /
            (offerMatch.matchingSkills.size + offerMatch.nonMatchingSkills.size)

    /**
     * Branch order matters. An offer with no skills yields null even when the CV has none. With
     * skills in the CV, non-matching skills give a card with value 0, whose icon is set only when
     * nothing matched. If every skill matches, this returns null while mapMatchingSkills reports
     * 100. Without skills in the CV, one card is returned with the plural not-in-CV suffix and no
     * value.
     */
    internal fun mapNonMatchingSkills(offerMatch: OfferMatch): MatchUiItem? {
        return when {
            offerHasNoSkills(offerMatch) -> null
            offerMatch.skillsInCv &&
                offerMatch.nonMatchingSkills.isNotEmpty() -> MatchUiItem(
                title = stringProvider.getQuantityString(
                    R.plurals.match_non_matching_skills,
                    offerMatch.nonMatchingSkills.size,
                    offerMatch.nonMatchingSkills.size
                ),
                matchValue = 0,
                showIcon = offerMatch.matchingSkills.isEmpty()
            )

            offerMatch.skillsInCv -> null

            else -> MatchUiItem(
                title = stringProvider.getString(R.string.match_skills) +
                    stringProvider.getQuantityString(
                        R.plurals.match_not_in_cv_suffix,
                        2
                    ),
                matchValue = null
            )
        }
    }

    private fun offerHasNoSkills(offerMatch: OfferMatch) =
        offerMatch.matchingSkills.isEmpty() &&
            offerMatch.nonMatchingSkills.isEmpty()

    /**
     * Follows the same rule as mapMatchingSkills, but the count goes through getString as a format
     * argument rather than a plural. The matching language names become the description, one per
     * line.
     */
    internal fun mapMatchingLanguages(offerMatch: OfferMatch): MatchUiItem? {
        return if (offerMatch.languagesInCv && offerMatch.matchingLanguages.isNotEmpty()) {
            MatchUiItem(
                title = stringProvider.getString(
                    R.string.match_matching_languages,
                    offerMatch.matchingLanguages.size
                ),
                matchValue = getLanguagesMatchPercentage(offerMatch),
                description = offerMatch.matchingLanguages.joinToString("\n")
            )
        } else {
            null
        }
    }

    /**
     * Truncated percentage, so 2 of 3 languages gives 200 / 3 = 66. The divisor is at least 1
     * because this runs only after matchingLanguages was found non-empty.
     */
    private fun getLanguagesMatchPercentage(offerMatch: OfferMatch) =
        offerMatch.matchingLanguages.size * 100 /
            (offerMatch.matchingLanguages.size + offerMatch.nonMatchingLanguages.size)

    /**
     * Mirrors mapNonMatchingSkills, except that both the non-matching card and the not-in-CV card
     * list the non-matching language names, one per line.
     */
    internal fun mapNonMatchingLanguages(offerMatch: OfferMatch): MatchUiItem? {
        return when {
            offerHasNoLanguages(offerMatch) -> null
            offerMatch.languagesInCv && offerMatch.nonMatchingLanguages.isNotEmpty() -> MatchUiItem(
                title = stringProvider.getString(
                    R.string.match_non_matching_languages,
                    offerMatch.nonMatchingLanguages.size
                ),
                matchValue = 0,
                description = offerMatch.nonMatchingLanguages.joinToString("\n"),
                showIcon = offerMatch.matchingLanguages.isEmpty()
            )

            offerMatch.languagesInCv -> null

            else -> MatchUiItem(
                title = stringProvider.getString(R.string.match_languages) +
                    stringProvider.getQuantityString(R.plurals.match_not_in_cv_suffix, 2),
                matchValue = null,
                description = offerMatch.nonMatchingLanguages.joinToString("\n")
            )
        }
    }

    private fun offerHasNoLanguages(offerMatch: OfferMatch) = offerMatch.matchingLanguages.isEmpty() &&
        offerMatch.nonMatchingLanguages.isEmpty()

    companion object
}
