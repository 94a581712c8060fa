/*
 * Builds the DataLayer for a screen, click or event from the model registered for that name plus
 * variables read from the current context. Screens and clicks need a registered model, and
 * Preconditions throws IllegalArgumentException when none exists. Events carry only the contextual
 * variables.
 */
package com.zaltafen.app.tagging.datalayer

import com.google.common.base.Preconditions
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.home.HomeExperiment
import com.zaltafen.app.tagging.datalayer.click.ClickDataLayer
import com.zaltafen.app.tagging.datalayer.click.ClickName
import com.zaltafen.app.tagging.datalayer.click.ClickVariablesModel
import com.zaltafen.app.tagging.datalayer.event.EventName
import com.zaltafen.app.tagging.datalayer.screen.ScreenDataLayer
import com.zaltafen.app.tagging.datalayer.screen.ScreenName
import com.zaltafen.app.tagging.datalayer.screen.ScreenVariablesModel

import javax.inject.Inject

import kotlin.Pair
import kotlin.jvm.JvmStatic

class DataLayerFactory @Inject constructor(
        private val dataLayerVariablesProvider: DataLayerVariablesProvider,
        private val session: Session,
        private val homeExperiment: HomeExperiment
) {

    fun createForScreen(screenName: ScreenName, vararg extraVariables: Pair<Variable, Any?>): DataLayer {
        val screenModel = dataLayerVariablesProvider.getScreenVariables(screenName)
        Preconditions.checkArgument(screenModel != null, "Couldn't find a model for <%s> in existing models", screenName)

        // Extra variables come last, so on a duplicate key they override both the screen model and
        // the contextual values.
        return DataLayer(
                ScreenDataLayer(screenModel!!),
                contextualVariables(),
                ExtraVariablesDataLayer(*extraVariables)
        )
    }

    fun createForClick(clickName: ClickName): DataLayer {
        val clickModel = dataLayerVariablesProvider.getClickModel(clickName)
        Preconditions.checkArgument(clickModel != null, "Couldn't find a model for <%s> in existing models", clickName)

        return DataLayer(
                ClickDataLayer(clickModel!!),
                contextualVariables()
        )
    }

    fun createForEvent(eventName: EventName): DataLayer =
            DataLayer(
                    contextualVariables()
            )

    private fun contextualVariables(): ExtraVariablesDataLayer {
        val extra = ExtraVariablesDataLayer()

        // The pending id lives in the companion, so all factory instances share it. It is cleared
        // after use: after setCampaignId("c1"), two builds send campaign=c1 only with the first.
        nextCampaignId?.let {
            extra.add(Variable.CAMPAIGN_ID, it)
            nextCampaignId = null
        }

        extra.add(Variable.AB_TEST, homeExperiment.experimentSegmentName)

        // Becomes an empty string when nobody is logged in, so the user id key is always present.
        val userId = session.getLoggedCandidateId()?.toString() ?: ""
        extra.add(Variable.USER_ID, userId)

        return extra
    }

    companion object {

        // Sent once with the next data layer created, then cleared
        var nextCampaignId: String? = null

        @JvmStatic
        fun setCampaignId(campaignId: String) {
            nextCampaignId = campaignId
        }
    }

}
