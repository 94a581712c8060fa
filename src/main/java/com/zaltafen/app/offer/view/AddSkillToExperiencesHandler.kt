/*
 * Forwards a skill string to the activity's add-skill-to-experiences bottom sheet.
 */
package com.zaltafen.app.offer.view

private class AddSkillToExperiencesHandler(private val activity: OfferActivity) : (String) -> Unit {
    override fun invoke(skill: String) = activity.showAddSkillToExperiencesBottomSheet(skill)
}
