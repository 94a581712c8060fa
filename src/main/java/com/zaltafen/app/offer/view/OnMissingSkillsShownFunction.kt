/*
 * Adapts the activity's onMissingSkillsShown into a plain no-argument callback.
 */
package com.zaltafen.app.offer.view

internal class OnMissingSkillsShownFunction(private val receiver: OfferDetailLegacyActivity) : () -> Unit {

    override fun invoke() = receiver.onMissingSkillsShown()

}
