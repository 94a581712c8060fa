/*
 * Exposes showAddSkillToExperiencesBottomSheet as a String callback, forwarding each string to the
 * activity.
 */
package com.zaltafen.app.offer.view

internal class ShowAddSkillToExperiencesFunction(private val receiver: OfferDetailLegacyActivity) : (String) -> Unit {

    override fun invoke(event: String) = receiver.showAddSkillToExperiencesBottomSheet(event)

}
