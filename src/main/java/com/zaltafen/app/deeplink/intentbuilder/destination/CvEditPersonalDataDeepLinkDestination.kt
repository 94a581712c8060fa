/*
 * Opens the personal data editor for links that start with the in-app CV personal data edit
 * prefix. Nothing in the link beyond that prefix check affects the result.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.personaldata.ui.EditPersonalDataContract
import com.zaltafen.personaldata.ui.EditPersonalDataParams

/**
 * The internal constructor limits creation to the same module.
 */
class CvEditPersonalDataDeepLinkDestination internal constructor(
    private val editPersonalDataContract: EditPersonalDataContract,
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "CvEditPersonalData"

    /**
     * This prefix does not start with the CV view prefix, so the URL check in
     * CvDeepLinkDestination does not also accept these links.
     */
    override fun isForDeeplink(deepLink: DeepLink): Boolean =
        deepLink.url.startsWith(cvEditPersonalDataScreenUrl)

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            editPersonalDataContract.createIntent(context, EditPersonalDataParams(null, false))
        )
    }

    companion object {
        private const val cvEditPersonalDataScreenUrl = "ij://screen/cv/personaldata/edit"
    }
}
