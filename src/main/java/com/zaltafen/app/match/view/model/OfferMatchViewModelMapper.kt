/*
 * Turns a domain OfferMatch into view models for two screens: a match summary with per-criterion
 * rows and skill rows, and an offer-detail card personalised with the current candidate. Both
 * entry points pass their building block to viewMapper. The detail path also loads the candidate
 * from CandidateDataSource and uses its photo and name. Text comes from StringProvider, and status
 * and distance drive shared rules: PARTIAL hides the distance and picks wording without a
 * percentage, while any other status sorts the distance into one of five descriptions.
 */
package com.zaltafen.app.match.view.model

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.candidate.domain.model.Candidate
import com.zaltafen.app.match.domain.model.OfferMatch
import com.zaltafen.app.match.domain.model.OfferMatchItem
import com.zaltafen.app.match.domain.model.OfferMatchStatus
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchViewModel
import com.zaltafen.base.coroutines.viewMapper
import kotlinx.coroutines.runBlocking
import net.zaltafen.mobile.android.R

class OfferMatchViewModelMapper(private val stringProvider: StringProvider, private val candidateDataSource: CandidateDataSource) {

    /**
     * A criterion that is null on the match stays null in the view model, so each criterion row
     * can be absent; the two skill rows follow their own rules below.
     */
    suspend fun toOfferMatchViewModel(match: OfferMatch): OfferMatchViewModel =
            viewMapper(
                    {
                        OfferMatchViewModel(
                                distance = match.distance,
                                distanceVisibility = isDistanceVisible(match.status),
                                distanceDescription = getDistanceDescription(match),
                                matchDescription = getMatchDescription(match.distance, match.status),
                                offerTitle = match.offerTitle,
                                experienceMatching = getItem(match.experienceMatch, R.string.match_experience),
                                provinceMatching = getItem(match.provinceMatch, R.string.match_province),
                                sectorMatching = getItem(match.sectorMatch, R.string.match_sector),
                                salaryMatching = getItem(match.salaryMatch, R.string.match_salary),
                                studiesMatching = getItem(match.studiesMatch, R.string.match_studies),
                                skillsMatching = getMatchingSkills(match),
                                skillsNotMatching = getNonMatchingSkills(match),
                                matchingSkillsLabels = match.matchingSkills,
                                nonMatchingSkillsLabels = match.nonMatchingSkills
                        )
                    }
            )

    /**
     * Runs the suspend variant inside runBlocking, so the calling thread waits until the candidate
     * lookup and the mapping both finish.
     */
    fun toOfferDetailMatchViewModelBlocking(offerMatch: OfferMatch): OfferDetailMatchViewModel = runBlocking { toOfferDetailMatchViewModel(offerMatch) }

    suspend fun toOfferDetailMatchViewModel(
            offerMatch: OfferMatch
    ): OfferDetailMatchViewModel = viewMapper({
        // The candidate may be null; the avatar is then null and the description falls back to the
        // generic text without a name.
        val candidate = candidateDataSource.obtainCandidateBlocking(false)

        OfferDetailMatchViewModel(
                matchAvatar = getOfferDetailMatchAvatar(candidate),
                matchDistance = offerMatch.distance,
                matchDistanceVisibility = isDistanceVisible(offerMatch.status),
                matchTitle = getOfferDetailMatchTitle(offerMatch.distance, offerMatch.status),
                matchDescription = getOfferDetailMatchDescription(candidate, offerMatch.distance, offerMatch.status),
                matchStatus = OfferDetailMatchViewModel.MatchViewModelStatus.READY
        )
    })

    private fun isDistanceVisible(status: OfferMatchStatus): Boolean {
        // Only a COMPLETE status shows the distance; every other status hides it.
        return status == OfferMatchStatus.COMPLETE
    }

    /**
     * PARTIAL is checked first, so it wins whatever the distance. Otherwise the first threshold
     * the distance is below chooses the text: 50 fails <8 and <38 but passes <57, giving
     * some_match, and 77 or more gives lot_match.
     */
    private fun getMatchDescription(distance: Int, status: OfferMatchStatus): String {
        return stringProvider.getString(
                when {
                    status == OfferMatchStatus.PARTIAL -> R.string.match_description_without_percentage
                    distance < 8 -> R.string.match_description_no_match
                    distance < 38 -> R.string.match_description_few_match
                    distance < 57 -> R.string.match_description_some_match
                    distance < 77 -> R.string.match_description_quite_match
                    else -> R.string.match_description_lot_match
                }
        )
    }

    private fun getDistanceDescription(match: OfferMatch) =
            stringProvider.getString(R.string.match_progress_format, match.distance)

    /**
     * Returns null when the criterion is missing. The title gets the not-in-CV plural suffix,
     * requested with quantity 1, only when the item is not in the CV.
     */
    private fun getItem(item: OfferMatchItem?, matchTitle: Int): MatchItemViewModel? {
        return item?.let {
            MatchItemViewModel(
                    title = stringProvider.getString(matchTitle) + if (!it.inCv)
                        stringProvider.getQuantityString(R.plurals.match_not_in_cv_suffix, 1) else "",
                    matchValue = it.matchValue,
                    description = it.label
            )
        }
    }

    /**
     * Shown only when skills are in the CV and at least one skill matches; that non-empty check
     * also keeps the divisor of the percentage above zero.
     */
    private fun getMatchingSkills(match: OfferMatch): MatchItemViewModel? {
        return if (match.skillsInCv && match.matchingSkills.isNotEmpty()) {
            MatchItemViewModel(
                    title = stringProvider.getQuantityString(R.plurals.match_matching_skills, match.matchingSkills.size, match.matchingSkills.size),
                    matchValue = getSkillsMatchPercentage(match)
            )
        } else null
    }

    /**
     * Integer division truncates: 3 matching and 1 non-matching skills give 300 / 4 = 75, while 1
     * matching out of 3 gives 33.
     */
    private fun getSkillsMatchPercentage(match: OfferMatch): Int = match.matchingSkills.size * 100 / (match.matchingSkills.size + match.nonMatchingSkills.size)

    /**
     * Null when the offer lists no skills at all. With skills in the CV, a row appears only if
     * some skill fails to match, and its matchValue is fixed at 0; without skills in the CV, a
     * single row says so and carries no value.
     */
    private fun getNonMatchingSkills(match: OfferMatch): MatchItemViewModel? = if (offerHasNoSkills(match)) null else {
        if (match.skillsInCv) {
            if (match.nonMatchingSkills.isNotEmpty()) {
                MatchItemViewModel(
                        title = stringProvider.getQuantityString(R.plurals.match_non_matching_skills, match.nonMatchingSkills.size, match.nonMatchingSkills.size),
                        matchValue = 0
                )
            } else null
        } else {
            MatchItemViewModel(title = stringProvider.getString(R.string.match_no_skills_in_cv), matchValue = null)
        }
    }

    private fun offerHasNoSkills(match: OfferMatch): Boolean =
            match.matchingSkills.isEmpty() && // no matching and no non-matching --> no skills at all
                    match.nonMatchingSkills.isEmpty()

    /**
     * hasPhoto is compared with true, so a null flag counts as no photo.
     */
    private fun getOfferDetailMatchAvatar(candidate: Candidate?): String? =
            if (candidate != null && candidate.hasPhoto == true) {
                candidate.photo
            } else {
                null
            }

    /**
     * Any status other than PARTIAL formats the distance into the title.
     */
    private fun getOfferDetailMatchTitle(distance: Int, status: OfferMatchStatus): String =
            when (status) {
                OfferMatchStatus.PARTIAL -> stringProvider.getString(R.string.offerdetail_match_title_partial)
                else -> stringProvider.getString(R.string.offerdetail_match_title_complete, distance)
            }

    /**
     * With a candidate name, the name fills the detail text chosen by the thresholds below; with
     * no candidate or no name, the summary's generic description is used instead.
     */
    private fun getOfferDetailMatchDescription(
            candidate: Candidate?,
            distance: Int,
            status: OfferMatchStatus
    ): String = candidate
            ?.name
            ?.let {
                stringProvider.getString(getOfferDetailMatchDescriptionText(distance, status), it)
            } ?: getMatchDescription(distance, status)

    /**
     * Mirrors the buckets of getMatchDescription, so changing one set of thresholds without the
     * other makes the summary and detail texts disagree for the same distance.
     */
    private fun getOfferDetailMatchDescriptionText(distance: Int, status: OfferMatchStatus): Int =
            when {
                status == OfferMatchStatus.PARTIAL -> R.string.offerdetail_match_description_without_percentage
                distance < 8 -> R.string.offerdetail_match_description_no_match
                distance < 38 -> R.string.offerdetail_match_description_few_match
                distance < 57 -> R.string.offerdetail_match_description_some_match
                distance < 77 -> R.string.offerdetail_match_description_quite_match
                else -> R.string.offerdetail_match_description_lot_match
            }

    companion object
}
