/*
 * States HymPage renders: Loading, then Success holding text ready for display and the match for
 * each criterion.
 */
package com.zaltafen.hym.ui.hym

sealed class HymState {
    object Loading : HymState()

    /**
     * Each criterion has a nullable MatchUiItem. Skills and languages have separate matching and
     * not-matching items, and skills also carry label lists.
     */
    data class Success(
        val distance: Int,
        val distanceVisibility: Boolean,
        val distanceDescription: String,
        val matchDescription: String,
        val offerTitle: String,
        val experienceMatching: MatchUiItem?,
        val provinceMatching: MatchUiItem?,
        val sectorMatching: MatchUiItem?,
        val salaryMatching: MatchUiItem?,
        val studiesMatching: MatchUiItem?,
        val skillsMatching: MatchUiItem?,
        val skillsNotMatching: MatchUiItem?,
        val matchingSkillsLabels: List<String>,
        val nonMatchingSkillsLabels: List<String>,
        val languagesMatching: MatchUiItem?,
        val languagesNotMatching: MatchUiItem?,
    ) : HymState()
}
