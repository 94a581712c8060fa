/*
 * Assembles one OfferMatch from an API offer match and the candidate. The distance and the nested
 * detail come from the injected mappers. Each remaining field comes from the flat match entry
 * list, filtered by a string type key, and the cv.contains key list tells whether a category
 * appears in the CV. Only the candidate's name and a photo that passes a check are carried into
 * the result.
 */
package com.zaltafen.hym.data.mapper

import com.zaltafen.candidate.domain.model.Candidate
import com.zaltafen.hym.data.model.OfferMatchApiModel
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.domain.model.OfferMatchItem
import com.zaltafen.hym.domain.model.OfferMatchUser

class OfferMatchMapper(
    private val offerMatchDistanceApiMapper: OfferMatchDistanceApiMapper,
    private val matchDetailMapper: MatchDetailMapper
) {
    fun toModel(offerMatchApiModel: OfferMatchApiModel, candidate: Candidate): OfferMatch {
        val offerMatchDistance = offerMatchDistanceApiMapper.toDomain(offerMatchApiModel.distance)
        val statusType = offerMatchApiModel.metadata.statusType
        val offerTitle = offerMatchApiModel.offer.title
        // Each single-value category keeps only the first match entry of its type, and it becomes
        // null when no entry of that type exists.
        val professionItem = mapItem(offerMatchApiModel, MatchType.PROFESSION)
        val provinceItem = mapItem(offerMatchApiModel, MatchType.PROVINCE)
        val industryItem = mapItem(offerMatchApiModel, MatchType.INDUSTRY)
        val salaryItem = mapItem(offerMatchApiModel, MatchType.SALARY)
        val studiesItem = mapItem(offerMatchApiModel, MatchType.STUDIES)

        // Whether skills are in the CV depends only on the cv.contains keys, independent of
        // whether any skill match entries exist.
        val skillsInCV = offerMatchApiModel.cv.contains.contains(MatchType.SKILLS.key)
        // Calling the filter once with true and once with false splits the skill entries into two
        // disjoint lists, each keeping the API order.
        val skillsMatch = mapSkills(offerMatchApiModel, true)
        val skillsNoMatch = mapSkills(offerMatchApiModel, false)

        val languagesInCV = offerMatchApiModel.cv.contains.contains(MatchType.LANGUAGES.key)
        val languagesMatch = mapLanguages(offerMatchApiModel, true)
        val languagesNoMatch = mapLanguages(offerMatchApiModel, false)

        val offerMatchUser = candidate.toOfferMatchUser()
        val matchDetail = matchDetailMapper.toDomain(offerMatchApiModel.matchDetail)

        return OfferMatch(
            distance = offerMatchDistance,
            status = statusType,
            offerTitle = offerTitle,
            skillsInCv = skillsInCV,
            matchingSkills = skillsMatch,
            nonMatchingSkills = skillsNoMatch,
            languagesInCv = languagesInCV,
            matchingLanguages = languagesMatch,
            nonMatchingLanguages = languagesNoMatch,
            experienceMatch = professionItem,
            provinceMatch = provinceItem,
            sectorMatch = industryItem,
            salaryMatch = salaryItem,
            studiesMatch = studiesItem,
            user = offerMatchUser,
            matchDetail = matchDetail
        )
    }

    private fun mapSkills(offerMatchApiModel: OfferMatchApiModel, match: Boolean): List<String> {
        return offerMatchApiModel.match
            .filter { it.type == MatchType.SKILLS.key }
            .filter { it.match == match }
            .map { it.label }
    }

    private fun mapLanguages(offerMatchApiModel: OfferMatchApiModel, match: Boolean): List<String> {
        return offerMatchApiModel.match
            .filter { it.type == MatchType.LANGUAGES.key }
            .filter { it.match == match }
            .map { it.label }
    }

    /**
     * The inCv flag is looked up separately for each category, using the same key that selects the
     * match entry.
     */
    private fun mapItem(offerMatchApiModel: OfferMatchApiModel, matchType: MatchType): OfferMatchItem? {
        return offerMatchApiModel.match.firstOrNull {it.type == matchType.key }
            ?.let {
                // matchValue becomes a percent by truncation, not rounding as the distance is:
                // 0.879 gives 87.9, which becomes 87.
                OfferMatchItem(
                    offerMatchApiModel.cv.contains.contains(matchType.key),
                    it.label,
                    it.match,
                    (it.matchValue * 100).toInt()
                )
            }
    }

    /**
     * The photo is exposed only when it is non-null and hasPhoto is true. Otherwise it is null
     * even if a photo value exists.
     */
    private fun Candidate.toOfferMatchUser(): OfferMatchUser {
        return OfferMatchUser(
            name = name,
            photo = when {
                photo != null && hasPhoto -> photo
                else -> null
            }
        )
    }

    /**
     * The keys must equal the type strings used in the API match entries and in cv.contains.
     * STUDIES is matched by the key "education".
     */
    private enum class MatchType(val key: String){
        PROFESSION("profession"),
        PROVINCE("province"),
        INDUSTRY("industry"),
        SALARY("salary"),
        STUDIES("education"),
        SKILLS("skills"),
        LANGUAGES("languages")
    }
}
