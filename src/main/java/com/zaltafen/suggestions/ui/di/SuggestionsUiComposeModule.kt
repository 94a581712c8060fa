/*
 * Registers Koin definitions for the suggestions screen: a view model built from five reject use
 * cases and an event tracker, and a mapper built from a string provider. Invoking the object
 * returns a new Module for Koin to load.
 */
package com.zaltafen.suggestions.ui.di

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectSkillSuggestionUseCase
import com.zaltafen.suggestions.ui.SuggestionsViewModel
import com.zaltafen.suggestions.ui.model.SuggestionUiMapper
import org.koin.core.module.Module
import org.koin.dsl.module

internal object SuggestionsUiComposeModule {

	operator fun invoke(): Module = module {
		// factory creates a new view model on each request, and the arguments are positional, so
		// their order must match the constructor.
		factory {
			SuggestionsViewModel(
				get<RejectExperienceSuggestionUseCase>(),
				get<RejectEducationSuggestionUseCase>(),
				get<RejectNativeLanguageSuggestionUseCase>(),
				get<RejectLanguageSuggestionUseCase>(),
				get<RejectSkillSuggestionUseCase>(),
				get<EventTracker>()
			)
		}
		factory { SuggestionUiMapper(get<StringProvider>()) }
	}
}
