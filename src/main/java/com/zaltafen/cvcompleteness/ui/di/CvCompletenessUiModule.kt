/*
 * Registers Koin factories for the completeness screen: the presenter gets its view as a parameter
 * and its use case, mapper and tracker from the graph, while the mapper needs only a string
 * provider.
 */
package com.zaltafen.cvcompleteness.ui.di

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cvcompleteness.domain.ObtainCvCompletenessUseCase
import com.zaltafen.cvcompleteness.ui.CvCompletenessPresenter
import com.zaltafen.cvcompleteness.ui.CvCompletenessUiModelMapper
import org.koin.core.module.Module
import org.koin.dsl.module

internal object CvCompletenessUiModule {

    operator fun invoke(): Module = module {

        // Callers must pass the view when resolving the presenter, and each resolution builds a
        // new presenter.
        factory { (view: CvCompletenessPresenter.View) ->
            CvCompletenessPresenter(
                view = view,
                obtainCvCompletenessUseCase = get<ObtainCvCompletenessUseCase>(),
                cvCompletenessUiModelMapper = get<CvCompletenessUiModelMapper>(),
                eventTracker = get<EventTracker>()
            )
        }

        factory {
            CvCompletenessUiModelMapper(
                stringProvider = get<StringProvider>()
            )
        }
    }
}
