/*
 * Registers the suggestion use cases with Koin so they can be injected elsewhere. Each one is
 * bound as a factory, so every request for it builds a new instance.
 */
package com.zaltafen.suggestions.domain.di

import com.zaltafen.suggestions.ObtainJobDescriptionSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptSkillSuggestionUseCase
import com.zaltafen.suggestions.domain.ObtainJobPositionSuggestionUseCase
import com.zaltafen.suggestions.domain.ObtainSuggestionsUseCase
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectSkillSuggestionUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SuggestionsDomainModule {
    /**
     * The invoke operator lets callers write SuggestionsDomainModule() like a constructor, and
     * each call builds a new Module.
     */
    operator fun invoke() = module {
        // factoryOf fills each constructor parameter from the Koin graph, so every dependency a
        // use case declares must be registered in some loaded module, or the lookup fails when
        // that use case is requested.
        factoryOf(::ObtainSuggestionsUseCase)
        factoryOf(::AcceptExperienceSuggestionUseCase)
        factoryOf(::RejectExperienceSuggestionUseCase)
        factoryOf(::AcceptEducationSuggestionUseCase)
        factoryOf(::RejectEducationSuggestionUseCase)
        factoryOf(::AcceptNativeLanguageSuggestionUseCase)
        factoryOf(::RejectNativeLanguageSuggestionUseCase)
        factoryOf(::RejectLanguageSuggestionUseCase)
        factoryOf(::AcceptLanguageSuggestionUseCase)
        factoryOf(::RejectSkillSuggestionUseCase)
        factoryOf(::AcceptSkillSuggestionUseCase)
        // Declaration order here does not matter, because factories are only resolved when
        // requested.
        factoryOf(::ObtainJobPositionSuggestionUseCase)
        factoryOf(::ObtainJobDescriptionSuggestionUseCase)
    }
}
