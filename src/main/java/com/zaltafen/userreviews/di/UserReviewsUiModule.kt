/*
 * Koin module for the user-reviews UI layer: it provides the UI mapper, a view model that draws
 * its use cases, mapper and tracker from the graph, and a feature flag.
 */
package com.zaltafen.userreviews.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.userreviews.UserReviewsComposeRefactorFeatureFlag
import com.zaltafen.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.userreviews.domain.ObtainUserReviewsUseCase
import com.zaltafen.userreviews.ui.UserReviewsNavigationDelegate
import com.zaltafen.userreviews.ui.UserReviewsUiMapper
import com.zaltafen.userreviews.ui.UserReviewsViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

object UserReviewsUiModule {

    operator fun invoke() = module {
        // A factory, so each view model gets its own mapper built with the TextDate format.
        factory<UserReviewsUiMapper> {
            UserReviewsUiMapper(
                customDateFormat = get<CustomDateFormat>(DateQualifier.TextDate)
            )
        }

        // The navigation delegate is not in the graph, so callers must pass it as a parameter when
        // getting the view model, or resolution fails.
        viewModel { (delegate: UserReviewsNavigationDelegate) ->
            UserReviewsViewModel(
                obtainUserReviewsUseCase = get<ObtainUserReviewsUseCase>(),
                deleteExperienceReviewUseCase = get<DeleteExperienceReviewUseCase>(),
                userReviewsUiMapper = get<UserReviewsUiMapper>(),
                navigationDelegate = delegate,
                eventTracker = get<EventTracker>()
            )
        }

        // bind registers the flag under FeatureFlag as well as its own type.
        factoryOf(::UserReviewsComposeRefactorFeatureFlag) bind FeatureFlag::class
    }
}
