/*
 * Holds three composable lambdas that each take an action callback and draw a home section body.
 * Two of them forward fixed HomeAction values through the callback, and one ignores it.
 */
package com.zaltafen.home.ui.mapper

import androidx.compose.runtime.Composable
import com.zaltafen.home.ui.screen.composable.HomeAction
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSearchPreferencesEmpty
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSearchPreferencesEmptyOffers
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSectionShowMoreButton
import com.zaltafen.offerlist.ui.model.OfferListSectionAction

// Shared composable section contents used by HomeStateMapper.
internal object ComposableSingletonsHomeStateMapperKt {

    /**
     * Passes two callbacks, in order, that report HomeAction.SearchPreferencesAdd and
     * HomeAction.SearchPreferencesClose.
     */
    internal val `lambda$-44072234`: @Composable ((OfferListSectionAction) -> Unit) -> Unit =
        { onActionPerformed ->
            HomeSearchPreferencesEmpty(
                { onActionPerformed(HomeAction.SearchPreferencesAdd) },
                { onActionPerformed(HomeAction.SearchPreferencesClose) }
            )
        }

    /**
     * The callback goes unused, so this content never reports an action.
     */
    internal val `lambda$817205645`: @Composable ((OfferListSectionAction) -> Unit) -> Unit =
        {
            HomeSearchPreferencesEmptyOffers()
        }

    /**
     * The button's only callback reports HomeAction.Recommendations.
     */
    internal val `lambda$576788522`: @Composable ((OfferListSectionAction) -> Unit) -> Unit =
        { onActionPerformed ->
            HomeSectionShowMoreButton(
                { onActionPerformed(HomeAction.Recommendations) }
            )
        }
}
