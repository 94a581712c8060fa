/*
 * Builds the list of screen actions that My Offers offers in its menu.
 */
package com.zaltafen.myoffers.ui

import com.zaltafen.base.resources.StringProvider

class MyOffersScreenMapper(
    private val stringProvider: StringProvider
) {

    /**
     * takeIf yields null when showJobCertificate is false, and listOfNotNull drops it, so the list
     * holds either one item or two, with HiddenApplications always first.
     */
    fun mapActions(
        showJobCertificate: Boolean
    ): List<ScreenAction> = listOfNotNull(
        ScreenAction(
            id = ScreenActionId.HiddenApplications,
            text = stringProvider.getString(R.string.menu_show_hidden_applications)
        ),
        ScreenAction(
            id = ScreenActionId.JobCertificate,
            text = stringProvider.getString(R.string.menu_show_hidden_applications_job_certificate)
        ).takeIf { showJobCertificate }
    )
}
