/*
 * Registers Koin factories for the competencies screens' navigation contracts, presenters and
 * report mapper, so every lookup builds a fresh instance; each get() resolves its dependency by
 * type when the factory runs, and Koin fails if no definition matches.
 */
package com.zaltafen.competencies.ui.di

import com.zaltafen.competencies.ui.CVCompetenciesPresenter
import com.zaltafen.competencies.ui.CompetenciesPresenter
import com.zaltafen.competencies.ui.CompetenciesReportPresenter
import com.zaltafen.competencies.ui.CompetenciesReportUiModelMapper
import com.zaltafen.competencies.ui.navigation.CompetenciesContract
import com.zaltafen.competencies.ui.navigation.CompetenciesReportContract
import org.koin.core.module.Module
import org.koin.dsl.module

object CompetenciesUiModule {
    /**
     * The invoke operator lets callers write CompetenciesUiModule(), building a new Module on each
     * call.
     */
    operator fun invoke(): Module = module {

        factory { CompetenciesContract() }

        factory {
            CompetenciesPresenter(
                view = get(),
                params = get(),
                obtainCompetenciesSurveyUseCase = get(),
                eventTracker = get()
            )
        }

        factory {
            CVCompetenciesPresenter(
                view = get(),
                obtainCompetenciesSurveyUseCase = get(),
                session = get()
            )
        }

        factory { CompetenciesReportContract() }

        // The mapper comes from the factory below, so each report presenter gets its own mapper.
        factory {
            CompetenciesReportPresenter(
                view = get(),
                obtainCompetenciesSurveyUseCase = get(),
                deleteCompetenciesSurveyReportUseCase = get(),
                uiModelMapper = get<CompetenciesReportUiModelMapper>(),
                eventTracker = get()
            )
        }

        //Mapper
        factory {
            CompetenciesReportUiModelMapper(
                stringProvider = get()
            )
        }
    }
}
