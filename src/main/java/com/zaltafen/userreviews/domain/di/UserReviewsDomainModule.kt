/*
 * Registers both use cases in a Koin module.
 */
package com.zaltafen.userreviews.domain.di

import com.zaltafen.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.userreviews.domain.ObtainUserReviewsUseCase
import org.koin.dsl.module

object UserReviewsDomainModule {

    operator fun invoke() = module {
        // factory makes a new instance per request; get() supplies the data source.
        factory { ObtainUserReviewsUseCase(get()) }
        factory { DeleteExperienceReviewUseCase(get()) }
    }
}
