/*
 * Builds the Koin dependency module for the applications list and application detail screens,
 * covering mappers, view models, a contract object and two feature flags. Every constructor
 * argument is resolved with get() by its type, so each needed type must be defined in this or
 * another loaded module, or resolution fails when the object is first requested. The mappers
 * defined here reach the view models through that same type lookup.
 */
package com.zaltafen.applications.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.applications.ui.detail.ApplicationDetailMapper
import com.zaltafen.applications.ui.detail.ApplicationDetailViewModel
import com.zaltafen.applications.ui.experimentation.ExpandableRejectedReasonsFeatureFlag
import com.zaltafen.applications.ui.list.ApplicationsListComposeFeatureFlag
import com.zaltafen.applications.ui.list.ApplicationsListViewModel
import com.zaltafen.applications.ui.list.ApplicationsUiMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ApplicationsListUiModule {

    /**
     * The invoke operator lets callers write ApplicationsListUiModule() and builds a fresh Module
     * on each call, so these definitions are registered only when that module is loaded.
     */
    operator fun invoke(): Module = module {

        // factory creates a new mapper for each request, including each time a view model is
        // built.
        factory {
            ApplicationsUiMapper(
                publicationDateFormatter = get(),
                offersMapper = get(),
                stringProvider = get()
            )
        }

        // viewModel ties the instance to the Android ViewModel lifecycle, while the detail view
        // model below is a plain factory that yields a new instance on every lookup.
        viewModel {
            ApplicationsListViewModel(
                params = get(),
                countryDataSource = get(),
                obtainApplicationsListUseCase = get(),
                obtainRecommendationsUseCase = get(),
                obtainSearchParamsByApplicationOfferUseCase = get(),
                changeApplicationVisibilityUseCase = get(),
                session = get(),
                mapper = get(),
                eventTracker = get(),
                offerListDelegate = get()
            )
        }

        factory {
            ApplicationDetailMapper(
                stringProvider = get(),
                publicationDateFormatter = get(),
                expandableRejectedReasonsFeatureFlag = get()
            )
        }

        factory {
            ApplicationDetailViewModel(
                applicationId = get(),
                obtainApplicationDetailUseCase = get(),
                obtainApplicationSearchByApplicationUseCase = get(),
                applicationDetailMapper = get(),
                eventTracker = get()
            )
        }

        factory {
            ApplicationDetailContract()
        }

        // bind also registers this flag under FeatureFlag, so lookups by that interface find it
        // along with the compose flag, while the detail mapper still gets it by its own class.
        factory {
            ExpandableRejectedReasonsFeatureFlag(
                featureFlagRunner = get(),
            )
        } bind FeatureFlag::class

        factory {
            ApplicationsListComposeFeatureFlag(
                featureFlagRunner = get(),
            )
        } bind FeatureFlag::class

    }

}
