/*
 * Registers the suggestions data layer in a Koin module and exposes the data source only through
 * its domain SuggestionsDataSource interface.
 */
package com.zaltafen.suggestions.data.di

import com.zaltafen.suggestions.data.JobDescriptionSuggestionMapper
import com.zaltafen.suggestions.data.SuggestionsApiMapper
import com.zaltafen.suggestions.data.SuggestionsDataSourceImpl
import com.zaltafen.suggestions.data.api.SuggestionsApi
import com.zaltafen.suggestions.domain.SuggestionsDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object SuggestionsDataModule {

    operator fun invoke(): Module = module {

        factory { SuggestionsDataSourceImpl(get(), get(), get()) }
            .bind(SuggestionsDataSource::class)

        // This entry is a single, so the API client is shared, while the factory entries build a
        // new object on every lookup.
        single { SuggestionsApi(get(), get()) }

        factory { SuggestionsApiMapper(get()) }

        factory { JobDescriptionSuggestionMapper() }
    }
}
