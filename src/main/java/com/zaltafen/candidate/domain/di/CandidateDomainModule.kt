/*
 * Registers Koin factories for the candidate domain: the birthday feature flag, exposed under
 * FeatureFlag, and the use case that reads from the bound data source.
 */
package com.zaltafen.candidate.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.candidate.domain.ObtainCandidateUseCase
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import org.koin.dsl.bind
import org.koin.dsl.module

object CandidateDomainModule {

  operator fun invoke() = module {

    factory {
      BirthDayOptionalFeatureFlag(featureFlagRunner = get())
    } bind FeatureFlag::class

    // A factory, so each injection gets a new use case.
    factory {
      ObtainCandidateUseCase(
        candidateDataSource = get()
      )
    }

  }

}
