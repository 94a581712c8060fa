/*
 * Registers the sign-up domain layer in Koin: use cases, validators, mappers and a date
 * comparator. Every entry is a factory, so each injection builds a new instance and nothing is
 * shared between screens. Each get() is resolved by the constructor parameter's type when that
 * factory runs. Types not declared here, such as the data sources, must come from another module
 * loaded into the same Koin context, or resolution fails at injection time rather than at startup.
 */
package com.zaltafen.signup.domain.di

import com.zaltafen.search.preferences.domain.EditSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.SearchPreferencesValidator
import com.zaltafen.search.preferences.domain.mapper.SearchPreferencesFormDataMapper
import com.zaltafen.signup.domain.CheckSignUpCompletedUseCase
import com.zaltafen.signup.domain.createaccount.CreateAccountUseCase
import com.zaltafen.signup.domain.education.ObtainSignUpEducationUseCase
import com.zaltafen.signup.domain.education.ObtainSignUpSuggestionsUseCase
import com.zaltafen.signup.domain.education.SignUpEducationDateComparator
import com.zaltafen.signup.domain.experience.EditSignUpExperienceUseCase
import com.zaltafen.signup.domain.experience.SignUpExperienceLegacyValidator
import com.zaltafen.signup.domain.experience.SignUpExperienceMapper
import com.zaltafen.signup.domain.experience.SignUpExperienceValidator
import com.zaltafen.signup.domain.personaldata.ObtainSignupPersonalDataFormInfoUseCase
import com.zaltafen.signup.domain.personaldata.SignUpPersonalDataUseCase
import com.zaltafen.signup.domain.personaldata.validator.SignUpPersonalDataValidator
import com.zaltafen.signup.domain.personaldata.validator.ZipCodeValidator
import org.koin.dsl.module

object SignUpDomainModule {
    /**
     * The invoke operator lets callers write SignUpDomainModule() to get the Module, and each call
     * builds a new Module object.
     */
    operator fun invoke() = module {

        factory { CheckSignUpCompletedUseCase(obtainCvUseCase = get()) }

        factory {
            CreateAccountUseCase(
                createAccountDataSource = get(),
                oauthAuthorizeDataSource = get(),
                trackCandidateUseCase = get()
            )
        }

        factory { ObtainSignUpSuggestionsUseCase(suggestionsDataSource = get()) }

        factory { ObtainSignupPersonalDataFormInfoUseCase(dictionaryDataSource = get()) }

        factory {
            // Positional get() calls work because Koin matches each one by the parameter's
            // declared type, not by its position.
            ObtainSignUpEducationUseCase(get(),
                get(),
                get())
        }
        factory { SignUpEducationDateComparator() }

        factory { ZipCodeValidator() }

        factory {
            SignUpPersonalDataValidator(get(),
                get())
        }

        factory {
            SignUpPersonalDataUseCase(get(),
                get())
        }

        factory { SignUpExperienceLegacyValidator(get()) }

        factory { SignUpExperienceValidator() }

        factory { SignUpExperienceMapper() }

        // Its five dependencies may include the validators and mapper declared just above, each
        // resolved fresh per injection.
        factory {
            EditSignUpExperienceUseCase(get(),
                get(),
                get(),
                get(),
                get())
        }

        factory { SearchPreferencesFormDataMapper() }
        // The search-preferences mapper and validator are registered here too, so this use case
        // resolves without a separate search module.
        factory {
            EditSearchPreferencesUseCase(get(),
                get(),
                get())
        }
        factory { SearchPreferencesValidator() }
    }
}
