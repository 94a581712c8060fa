/*
 * Wires the suggestions feature into a Koin module: the presenter, mapper and three use cases pull
 * their dependencies from the container, the use cases through the SuggestionsDataSource
 * abstraction. Every definition is a factory, giving a new instance per request, except
 * SuggestionsApi, which is one shared instance.
 */
package com.zaltafen.app.suggestions.di

import com.zaltafen.app.base.utils.DateTimeParser
import com.zaltafen.app.suggestions.data.SuggestionsApi
import com.zaltafen.app.suggestions.data.SuggestionsDataSourceImpl
import com.zaltafen.app.suggestions.data.SuggestionsRestApi
import com.zaltafen.app.suggestions.domain.AcceptSuggestionUseCase
import com.zaltafen.app.suggestions.domain.ObtainExperienceSuggestionsUseCase
import com.zaltafen.app.suggestions.domain.RejectSuggestionUseCase
import com.zaltafen.app.suggestions.domain.SuggestionsDataSource
import com.zaltafen.app.suggestions.ui.SuggestionViewModelMapper
import com.zaltafen.app.suggestions.ui.SuggestionsPresenter
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object SuggestionsModule {

    operator fun invoke(): Module = module {

        // The view is not in the graph, so callers must supply it as a parameter, for example with
        // parametersOf(view).
        factory { (view: SuggestionsPresenter.View) ->

            SuggestionsPresenter(
                view,
                get(),
                get(),
                get(),
                get(),
            )
        }

        factory {

            SuggestionViewModelMapper(
                get(),
                get(),
            )
        }

        factory {
            ObtainExperienceSuggestionsUseCase(
                get<SuggestionsDataSource>(),
            )
        }

        factory {
            AcceptSuggestionUseCase(
                get<SuggestionsDataSource>(),
            )
        }

        factory {
            RejectSuggestionUseCase(
                get<SuggestionsDataSource>(),
            )
        }

        // bind also registers this definition under SuggestionsDataSource, the type the use cases
        // request.
        factory {
            SuggestionsDataSourceImpl(
                get<SuggestionsApi>(),
                get<DateTimeParser>()
            )
        }.bind<SuggestionsDataSource>()

        // Built on first request, then reused by every data source instance.
        single {
            SuggestionsApi(
                get<SuggestionsRestApi>(),
            )
        }
    }
}
