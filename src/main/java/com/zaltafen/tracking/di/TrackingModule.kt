/*
 * Builds a Koin module whose factories create a new mapper and use case on each request, resolving
 * dependencies from the container.
 */
package com.zaltafen.tracking.di

import com.zaltafen.tracking.candidate.GenericTrackingCandidateMapper
import com.zaltafen.tracking.candidate.TrackCandidateUseCase
import org.koin.dsl.module

object TrackingModule {

    operator fun invoke() = module {
        factory { GenericTrackingCandidateMapper(dictionaryDataSource = get()) }
        factory {
            TrackCandidateUseCase(
                candidateDataSource = get(),
                genericTrackingCandidateMapper = get<GenericTrackingCandidateMapper>(),
                candidateAttributeTracker = get(),
            )
        }
    }
}
