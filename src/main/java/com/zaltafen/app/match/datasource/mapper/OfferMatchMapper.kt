package com.zaltafen.app.match.datasource.mapper

import com.zaltafen.app.match.datasource.model.OfferMatchApiModel
import com.zaltafen.app.match.domain.model.OfferMatch
import com.zaltafen.app.match.domain.model.OfferMatchItem

class OfferMatchMapper {

    /**
     * Scores are scaled by 100 and truncated toward zero, so 0.876 becomes 87, not 88.
     * profileComplete is true only when cv.contains includes the skills key.
     */
    fun toModel(offerMatchApiModel: OfferMatchApiModel): OfferMatch =
        OfferMatch(
            offerMatchScore = (offerMatchApiModel.distance * 100).toInt(),
            offerStatus = offerMatchApiModel.metadata.statusType,
            offerTitle = offerMatchApiModel.offer.title,
            profileComplete = offerMatchApiModel.cv.contains.contains(MatchType.SKILLS.key),
            matchingSkills = mapSkills(offerMatchApiModel, true),
            missingSkills = mapSkills(offerMatchApiModel, false),
            profession = mapItem(offerMatchApiModel, MatchType.PROFESSION),
            province = mapItem(offerMatchApiModel, MatchType.PROVINCE),
            industry = mapItem(offerMatchApiModel, MatchType.INDUSTRY),
            salaryRange = mapItem(offerMatchApiModel, MatchType.SALARY),
            studies = mapItem(offerMatchApiModel, MatchType.STUDIES)
        )

    /**
     * Uses the first entry of the given type and ignores any later ones. Returns null when the
     * response has no entry of that type.
     */
    private fun mapItem(model: OfferMatchApiModel, type: MatchType): OfferMatchItem? =
        model.match.firstOrNull { it.type == type.key }?.let {
            OfferMatchItem(
                isInCv = model.cv.contains.contains(type.key),
                label = it.label,
                isMatching = it.match,
                matchingValue = (it.matchValue * 100).toInt()
            )
        }

    /**
     * Keeps the response order. The same source list feeds both the matching and the missing
     * lists, split by the match flag.
     */
    private fun mapSkills(model: OfferMatchApiModel, isMatching: Boolean): List<String> =
        model.match.filter { it.type == MatchType.SKILLS.key }
            .filter { it.match == isMatching }
            .map { it.label }

    /**
     * Keys must equal the strings in the API's type field and in cv.contains. A mismatch yields
     * null items or empty skill lists.
     */
    enum class MatchType(val key: String) {
        PROFESSION("profession"),
        PROVINCE("province"),
        INDUSTRY("industry"),
        SALARY("salary"),
        STUDIES("studies"),
        SKILLS("skills")
    }
}
