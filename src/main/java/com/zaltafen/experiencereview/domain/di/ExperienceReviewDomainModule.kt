/*
 * Koin module for the review domain layer; each injection builds a fresh use case via factory.
 */
package com.zaltafen.experiencereview.domain.di

import com.zaltafen.experiencereview.domain.ExperienceReviewDataSource
import com.zaltafen.experiencereview.domain.ObtainExperienceReviewUseCase
import org.koin.dsl.module

object ExperienceReviewDomainModule {
    operator fun invoke() = module {
        // The data source is resolved from the Koin container, so another loaded module must bind
        // it.
        factory { ObtainExperienceReviewUseCase(get<ExperienceReviewDataSource>()) }
    }
}
