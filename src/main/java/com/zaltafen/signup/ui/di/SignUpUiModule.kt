/*
 * Registers the sign-up screens' Koin definitions: ViewModels, navigation contracts, mappers,
 * helpers and A/B-testing flags. Callers get the module by invoking the object. Koin builds each
 * entry only when something first asks for it. So a constructor dependency must be defined in this
 * or another loaded module, but need not appear earlier in this list.
 */
package com.zaltafen.signup.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.OneShotFeature
import com.zaltafen.signup.ui.SignUpExperienceDescriptionAiGeneratedFeatureFlag
import com.zaltafen.signup.ui.SignUpExperienceSkillsFeatureFlag
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.createaccount.CreateAccountStateMapper
import com.zaltafen.signup.ui.createaccount.CreateAccountViewModel
import com.zaltafen.signup.ui.createaccount.PasswordStrengthCalculator
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract
import com.zaltafen.signup.ui.education.SignUpEducationListViewModel
import com.zaltafen.signup.ui.experience.EditSignUpExperienceContract
import com.zaltafen.signup.ui.experience.EditSignUpExperienceViewModel
import com.zaltafen.signup.ui.experience.list.SignUpExperienceListViewModel
import com.zaltafen.signup.ui.experience.mapper.SignUpExperienceViewMapper
import com.zaltafen.signup.ui.experiment.SignUpAccountManagerFeatureFlag
import com.zaltafen.signup.ui.experiment.SignUpCompletedHomeNavigationFeatureFlag
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataViewModel
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvContract
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvViewModel
import com.zaltafen.signup.ui.preferences.SignUpPreferencesContract
import com.zaltafen.signup.ui.preferences.SignUpPreferencesViewModel
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheetOneShotFeature
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SignUpUiModule {

    /**
     * As an operator invoke, SignUpUiModule() reads like a constructor, and every call builds a
     * new Module rather than returning a shared one.
     */
    operator fun invoke(): Module = module {
        // factoryOf makes a new instance on each injection, so these contracts and helpers share
        // no state between screens.
        factoryOf(::CreateAccountContract)
        factoryOf(::SignUpPersonalDataContract)
        factoryOf(::SignUpPreferencesContract)
        // The bind adds FeatureFlag as a secondary type, so this flag is among the definitions
        // returned when FeatureFlag instances are collected with getAll. The same applies to the
        // other three flag bindings.
        factoryOf(
            ::SignUpExperienceSkillsFeatureFlag,
        ) bind FeatureFlag::class
        factoryOf(
            ::SignUpCompletedHomeNavigationFeatureFlag,
        ) bind FeatureFlag::class
        factoryOf(
            ::SignUpAccountManagerFeatureFlag,
        ) bind FeatureFlag::class
        factoryOf(::SignUpWizardTitleBuilder)
        // viewModelOf ties the instance to the requesting ViewModelStoreOwner, so unlike the
        // factories it survives configuration changes.
        viewModelOf(::CreateAccountViewModel)
        factoryOf(::CreateAccountStateMapper)
        factoryOf(::PasswordStrengthCalculator)
        viewModelOf(::SignUpPersonalDataViewModel)
        factoryOf(::SignUpPersonalCvContract)
        viewModelOf(::SignUpPersonalCvViewModel)
        // Bound to OneShotFeature so it can be looked up by that type as well as its own.
        factoryOf(
            ::SignUpSuggestionsBottomSheetOneShotFeature,
        ) bind OneShotFeature::class
        viewModelOf(::SignUpExperienceListViewModel)
        factoryOf(::EditSignUpExperienceContract)
        viewModelOf(::EditSignUpExperienceViewModel)
        factoryOf(::SignUpExperienceViewMapper)
        factoryOf(
            ::SignUpExperienceDescriptionAiGeneratedFeatureFlag,
        ) bind FeatureFlag::class
        viewModelOf(::SignUpEducationListViewModel)
        viewModelOf(::SignUpPreferencesViewModel)
    }
}
