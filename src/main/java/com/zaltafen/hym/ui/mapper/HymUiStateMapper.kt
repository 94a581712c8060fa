/*
 * Turns a domain OfferMatch into the HymState.Success the screen draws, inside viewMapper. Each
 * single criterion becomes an optional MatchUiItem with a localized title. Skills and languages
 * are split into a matching item and a non-matching item. Each matching item's progress is the
 * integer share of matching entries among all of the offer's entries. An item that has nothing to
 * show comes back null.
 */
package com.zaltafen.hym.ui.mapper

import androidx.annotation.StringRes
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.domain.model.OfferMatchItem
import com.zaltafen.hym.domain.model.OfferMatchStatus
import com.zaltafen.hym.ui.R
import com.zaltafen.hym.ui.state.HymState
import com.zaltafen.hym.ui.state.MatchUiItem

class HymUiStateMapper(private val stringProvider: StringProvider) {

    /**
     * Fills every field in one pass. The item fields stay null wherever the helpers below decide
     * the criterion has nothing to show.
     */
    suspend fun toOfferMatchViewModel(offerMatch: OfferMatch): HymState.Success {
        return viewMapper {
            HymState.Success(
                matchProgress = offerMatch.distance,
                showMatchProgress = offerMatch.status.mapDistanceVisibility(),
                matchProgressLabel = offerMatch.mapDistanceDescription(),
                matchDescription = mapMatchDescription(offerMatch.distance, offerMatch.status),
                offerTitle = offerMatch.offerTitle,
                experienceUiItem = offerMatch.experienceMatch.mapItem(R.string.match_experience),
                provinceUiItem = offerMatch.provinceMatch.mapItem(R.string.match_province),
                sectorUiItem = offerMatch.sectorMatch.mapItem(R.string.match_sector),
                salaryUiItem = offerMatch.salaryMatch.mapItem(R.string.match_salary),
                studiesUiItem = offerMatch.studiesMatch.mapItem(R.string.match_studies),
                matchingSkillsUiItem = offerMatch.mapMatchingSkills(),
                nonMatchingSkillsUiItem = offerMatch.mapNonMatchingSkills(),
                matchingSkills = offerMatch.matchingSkills,
                nonMatchingSkills = offerMatch.nonMatchingSkills,
                matchingLanguagesUiItem = offerMatch.mapMatchingLanguages(),
                nonMatchingLanguagesUiItem = offerMatch.mapNonMatchingLanguages(),
            )
        }
    }

    /**
     * Only a COMPLETE match shows the progress bar; every other status hides it.
     */
    internal fun OfferMatchStatus.mapDistanceVisibility() = when (this) {
        OfferMatchStatus.COMPLETE -> true
        else -> false
    }

    /**
     * PARTIAL status is checked first, so its text never depends on distance. Otherwise the first
     * bound above distance picks the text: 40 fails < 8 and < 38 but passes < 57, giving
     * some_match, while 77 or more gives lot_match.
     */
    internal fun mapMatchDescription(distance: Int, statusType: OfferMatchStatus) = stringProvider.getString(
        when {
            statusType == OfferMatchStatus.PARTIAL -> R.string.match_description_without_percentage
            distance < 8 -> R.string.match_description_no_match
            distance < 38 -> R.string.match_description_few_match
            distance < 57 -> R.string.match_description_some_match
            distance < 77 -> R.string.match_description_quite_match
            else -> R.string.match_description_lot_match
        }
    )

    /**
     * Passes distance as the single format argument, so a distance of 62 fills the placeholder
     * with 62.
     */
    internal fun OfferMatch.mapDistanceDescription() = stringProvider.getString(
        R.string.match_progress_format, distance
    )

    /**
     * A null criterion yields a null item. When inCv is set, the item shows the bare title with
     * matchValue as progress. Otherwise the not-in-CV suffix for quantity 1 is appended and
     * progress is null. The label is passed through as the offer list.
     */
    internal fun OfferMatchItem?.mapItem(@StringRes titleRes: Int): MatchUiItem? = this?.let {
        MatchUiItem(
            text = stringProvider.getString(titleRes) +
                    if (this.inCv) ""
                    else stringProvider.getQuantityString(R.plurals.match_not_in_cv_suffix, 1),
            matchProgress = if (this.inCv) this.matchValue else null,
            matchOfferList = this.label
        )
    }

    /**
     * Needs skills in the CV and at least one matching skill. The count is passed both as the
     * plural quantity and as the format argument.
     */
    internal fun OfferMatch.mapMatchingSkills(): MatchUiItem? {
        if (skillsInCv && matchingSkills.isNotEmpty()) {
            val size = matchingSkills.size
            val text = stringProvider.getQuantityString(
                R.plurals.match_matching_skills,
                size,
                size
            )
            val matchProgress = getSkillsMatchPercentage()
            return MatchUiItem(text, matchProgress)
        }
        return null
    }

    /**
     * Integer division truncates, so 2 matching and 1 non-matching skill give 200 / 3 = 66. It is
     * only called when a matching skill exists, so the divisor is at least 1.
     */
    private fun OfferMatch.getSkillsMatchPercentage() =
        matchingSkills.size * 100 / (matchingSkills.size + nonMatchingSkills.size)

    internal fun OfferMatch.mapNonMatchingSkills(): MatchUiItem? {
        // An offer listing no skills at all gets no non-matching row, whatever the CV says.
        if (offerHasNoSkills()) return null

        return if (skillsInCv) {
            if (nonMatchingSkills.isNotEmpty()) {
                val size = nonMatchingSkills.size
                val text = stringProvider.getQuantityString(
                    R.plurals.match_non_matching_skills,
                    size,
                    size
                )
                // Progress is fixed at 0. The bar is hidden when no skill matches, since then this
                // is the only skills row.
                MatchUiItem(text, 0, hideProgress = matchingSkills.isEmpty())
            } else null
        } else {
            // With skills missing from the CV, the generic skills title takes the suffix for
            // quantity 2, and progress is null.
            MatchUiItem(
                stringProvider.getString(R.string.match_skills) +
                        stringProvider.getQuantityString(R.plurals.match_not_in_cv_suffix, 2),
                null
            )
        }
    }

    private fun OfferMatch.offerHasNoSkills() = matchingSkills.isEmpty() && nonMatchingSkills.isEmpty()

    /**
     * Same rule as the skills version. Here the count goes through getString rather than a plural,
     * and the matching languages are listed one per line.
     */
    internal fun OfferMatch.mapMatchingLanguages(): MatchUiItem? {
        if (languagesInCv && matchingLanguages.isNotEmpty()) {
            return MatchUiItem(
                text = stringProvider.getString(
                    R.string.match_matching_languages,
                    matchingLanguages.size
                ),
                matchProgress = getLanguagesMatchPercentage(),
                matchOfferList = matchingLanguages.joinToString("\n")
            )
        }
        return null
    }

    /**
     * Same truncation as for skills: 1 matching out of 3 languages gives 33.
     */
    private fun OfferMatch.getLanguagesMatchPercentage() =
        matchingLanguages.size * 100 / (matchingLanguages.size + nonMatchingLanguages.size)

    /**
     * Mirrors mapNonMatchingSkills, but each item also lists the non-matching languages one per
     * line.
     */
    internal fun OfferMatch.mapNonMatchingLanguages(): MatchUiItem? {
        if (offerHasNoLanguages()) return null

        return if (languagesInCv) {
            if (nonMatchingLanguages.isNotEmpty()) {
                MatchUiItem(
                    text = stringProvider.getString(
                        R.string.match_non_matching_languages,
                        nonMatchingLanguages.size
                    ),
                    matchProgress = 0,
                    matchOfferList = nonMatchingLanguages.joinToString("\n"),
                    hideProgress = matchingLanguages.isEmpty()
                )
            } else null
        } else {
            // Unlike the skills branch, this still lists the offer's non-matching languages even
            // though the CV has none.
            MatchUiItem(
                text = stringProvider.getString(R.string.match_languages) +
                        stringProvider.getQuantityString(R.plurals.match_not_in_cv_suffix, 2),
                matchProgress = null,
                matchOfferList = nonMatchingLanguages.joinToString("\n")
            )
        }
    }

    private fun OfferMatch.offerHasNoLanguages() = matchingLanguages.isEmpty() && nonMatchingLanguages.isEmpty()

    companion object
}
