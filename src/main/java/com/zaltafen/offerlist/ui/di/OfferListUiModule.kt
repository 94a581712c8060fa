/*
 * Registers in a Koin module the factories for the list item mappers and the screen delegate, plus
 * an activity-scoped impression tracker for a lazy list. Each factory builds a new object on every
 * request and resolves its constructor arguments by type. The tracker also needs four runtime
 * parameters from its caller.
 */
package com.zaltafen.offerlist.ui.di

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.koin.activityScope
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.zaltafen.offerlist.ui.mapper.OfferListAdvertisingItemMapper
import com.zaltafen.offerlist.ui.mapper.OfferListCompanyItemMapper
import com.zaltafen.offerlist.ui.mapper.OfferListItemUiModelMapper
import com.zaltafen.offerlist.ui.mapper.OfferListOfferItemMapper
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListDelegateImpl
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object OfferListUiModule {

    /**
     * Each call builds a new Module, so the caller decides when and how often it gets loaded.
     */
    operator fun invoke(): Module = module {
        factory { OfferListCompanyItemMapper() }

        factory { OfferListAdvertisingItemMapper(imageDensityUrlMapper = get()) }

        factory {
            OfferListOfferItemMapper(
                publicationDateFormatter = get(),
                stringProvider = get()
            )
        }

        // Each get() here is resolved by its parameter type, so it can be satisfied by a matching
        // registration such as the mapper factories above.
        factory {
            OfferListItemUiModelMapper(
                offerMapper = get(),
                companyMapper = get(),
                advertisingMapper = get(),
            )
        }

        // The bind lets callers ask for OfferListDelegate and receive a new OfferListDelegateImpl
        // each time.
        factory {
            OfferListDelegateImpl(
                eventTracker = get(),
                setOfferFavouriteStateUseCase = get(),
                trackClickCampaignLogoUseCase = get(),
                trackShowCampaignLogoUseCase = get(),
            )
        } bind OfferListDelegate::class

        activityScope {
            // Parameters are destructured by position, so the caller must pass them in this order.
            // Within one scope, Koin keeps the first instance it builds, and parameters given on
            // later lookups are ignored.
            scoped { (lifecycleOwner: LifecycleOwner, lazyListState: LazyListState,
                         onSendImpression: (List<ItemImpression<OfferListItemUiModel.OfferItem>>) -> Unit,
                         onImpressionDetected: (ItemImpression<OfferListItemUiModel.OfferItem>) -> Unit) ->
                LazyListItemImpressionTracker(
                    lifecycleOwner = lifecycleOwner,
                    lazyListState = lazyListState,
                    onImpressionsCollected = onSendImpression,
                    onImpressionDetected = onImpressionDetected,
                )
            }
        }
    }
}
