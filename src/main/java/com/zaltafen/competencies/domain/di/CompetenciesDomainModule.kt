/*
 * Registers the three competencies use cases with Koin as factories, so each injection builds a
 * new instance whose constructor arguments Koin resolves.
 */
package com.zaltafen.competencies.domain.di

import com.zaltafen.competencies.domain.CompetenciesAccessRequestUseCase
import com.zaltafen.competencies.domain.DeleteCompetenciesSurveyReportUseCase
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object CompetenciesDomainModule {

    /**
     * Each call builds a new Module, which must be loaded into Koin before the use cases can be
     * injected.
     */
    operator fun invoke(): Module = module {
        factoryOf(::ObtainCompetenciesSurveyUseCase)
        factoryOf(::DeleteCompetenciesSurveyReportUseCase)
        factoryOf(::CompetenciesAccessRequestUseCase)
    }
}
