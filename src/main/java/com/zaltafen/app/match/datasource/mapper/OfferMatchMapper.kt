/*
 * Turns the API match response into the domain OfferMatch. Category items are found by type key in
 * the match list. Skills entries are split into matching and non-matching label lists. Whether a
 * category is in the CV comes from the cv contains keys.
 */
package com.zaltafen.app.match.datasource.mapper

import com.zaltafen.app.match.datasource.model.OfferMatchApiModel
import com.zaltafen.app.match.domain.model.OfferMatch
import com.zaltafen.app.match.domain.model.OfferMatchItem

class OfferMatchMapper {

    /**
     * distance and matchValue are scaled by 100 and truncated by toInt, so 0.756 becomes 75. user
     * is always left null here.
     */
    fun toModel(offerMatchApiModel: OfferMatchApiModel): OfferMatch =
        OfferMatch(
            distance = (offerMatchApiModel.distance * 100).toInt(),
            status = offerMatchApiModel.metadata.statusType,
            offerTitle = offerMatchApiModel.offer.title,
            skillsInCv = offerMatchApiModel.cv.contains.contains(MatchType.SKILLS.key),
            matchingSkills = mapSkills(offerMatchApiModel, true),
            nonMatchingSkills = mapSkills(offerMatchApiModel, false),
            experienceMatch = mapItem(offerMatchApiModel, MatchType.PROFESSION),
            provinceMatch = mapItem(offerMatchApiModel, MatchType.PROVINCE),
            sectorMatch = mapItem(offerMatchApiModel, MatchType.INDUSTRY),
            salaryMatch = mapItem(offerMatchApiModel, MatchType.SALARY),
            studiesMatch = mapItem(offerMatchApiModel, MatchType.STUDIES),
            user = null
        )

    /**
     * Only the first entry with the given key is used and later duplicates are ignored. The result
     * is null when no entry has that key.
     */
    private fun mapItem(model: OfferMatchApiModel, type: MatchType): OfferMatchItem? =
        model.match.firstOrNull { it.type == type.key }?.let {
            OfferMatchItem(
                inCv = model.cv.contains.contains(type.key),
                label = it.label,
                match = it.match,
                matchValue = (it.matchValue * 100).toInt()
            )
        }

    /**
     * Keeps the API list order and is called once for each match flag.
     */
    private fun mapSkills(model: OfferMatchApiModel, isMatching: Boolean): List<String> =
        model.match.filter { it.type == MatchType.SKILLS.key }
            .filter { it.match == isMatching }
            .map { it.label }

    enum class MatchType(val key: String) {
        PROFESSION("profession"),
        PROVINCE("province"),
        INDUSTRY("industry"),
        SALARY("salary"),
        STUDIES("studies"),
        SKILLS("skills")
    }
}
