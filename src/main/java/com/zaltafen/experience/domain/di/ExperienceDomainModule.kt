/*
 * Registers the experience domain's use cases, rules, validator and form mapper as Koin factory
 * definitions, so every injection builds a new instance. Dependencies are resolved by type only
 * when a definition is requested, and they can come from any loaded module, so a chain like
 * ExperienceValidator → ExperienceRules → CountryDataSource works across modules.
 */
package com.zaltafen.experience.domain.di

import com.zaltafen.alerts.domain.AlertDataSource
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.filterer.SalaryRangeMinMaxCalculator
import com.zaltafen.experience.domain.DeleteExperienceUseCase
import com.zaltafen.experience.domain.EditExperienceFormDataMapper
import com.zaltafen.experience.domain.ExperienceDataSource
import com.zaltafen.experience.domain.ExperienceRules
import com.zaltafen.experience.domain.ExperienceValidator
import com.zaltafen.experience.domain.ObtainExperienceFormUseCase
import com.zaltafen.experience.domain.ObtainExperienceUseCase
import com.zaltafen.experience.domain.ObtainLastExperienceUseCase
import com.zaltafen.experience.domain.SaveEditExperienceUseCase
import org.koin.dsl.module

object ExperienceDomainModule {
    /**
     * Callers write ExperienceDomainModule() and receive a freshly built Module on each call.
     */
    operator fun invoke() = module {
        factory { SaveEditExperienceUseCase(get<ExperienceDataSource>()) }
        factory { DeleteExperienceUseCase(get<ExperienceDataSource>()) }
        factory { ObtainExperienceUseCase(get<ExperienceDataSource>()) }
        // This reuses the ObtainExperienceUseCase definition above, and Koin resolves it at get
        // time.
        factory { ObtainLastExperienceUseCase(get<ObtainCvUseCase>(), get<ObtainExperienceUseCase>()) }
        factory {
            ObtainExperienceFormUseCase(
                get<DictionaryDataSource>(),
                get<SalaryRangeMinMaxCalculator>(),
                get<AlertDataSource>()
            )
        }
        factory { ExperienceRules(get<CountryDataSource>()) }
        // Because ExperienceRules is a factory, each validator receives its own rules instance.
        factory { ExperienceValidator(get<ExperienceRules>()) }
        factory { EditExperienceFormDataMapper() }
    }
}
