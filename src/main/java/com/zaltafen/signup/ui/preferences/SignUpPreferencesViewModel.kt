/*
 * Adapts the shared search-preferences view model to sign-up by fixing the event origin to SIGNUP
 * and adding completion tracking. A successful save and a skip both record SignedUpCompleted with
 * SignUpVersion.New. Skip also records its own click event and emits the Skipped side effect
 * without saving anything.
 */
package com.zaltafen.signup.ui.preferences

import com.zaltafen.autocomplete.domain.ObtainAutocompleteLocationByCityUseCase
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.search.preferences.domain.EditSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.GetCountryLocationItemUseCase
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesRadiusFeatureFlag
import com.zaltafen.search.preferences.ui.compose.EditSearchPreferencesFormSideEffect
import com.zaltafen.search.preferences.ui.compose.EditSearchPreferencesViewModel
import com.zaltafen.search.preferences.ui.compose.SalaryPeriodMapper
import com.zaltafen.signup.ui.events.SignUpMyPreferencesSkipClicked
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.events.SignedUpCompleted

/**
 * Every dependency is forwarded unchanged to the base class, with only the edit use case renamed.
 * eventTracker is then used through the inherited member.
 */
class SignUpPreferencesViewModel(
    eventTracker: EventTracker,
    signUpPreferencesUseCase: EditSearchPreferencesUseCase,
    getCvPreferencesUseCase: GetCvPreferencesUseCase,
    getCountryLocationItemUseCase: GetCountryLocationItemUseCase,
    obtainDictionaryUseCase: ObtainDictionaryUseCase,
    obtainAutocompleteLocationByCityUseCase: ObtainAutocompleteLocationByCityUseCase,
    salaryPeriodMapper: SalaryPeriodMapper,
    stringProvider: StringProvider,
    searchPreferencesRadiusFeatureFlag: SearchPreferencesRadiusFeatureFlag,
) : EditSearchPreferencesViewModel(
    origin = EventOrigin.SIGNUP,
    eventTracker = eventTracker,
    editSearchPreferencesUseCase = signUpPreferencesUseCase,
    getCvPreferencesUseCase = getCvPreferencesUseCase,
    getCountryLocationItemUseCase = getCountryLocationItemUseCase,
    obtainDictionaryUseCase = obtainDictionaryUseCase,
    obtainAutocompleteLocationByCityUseCase = obtainAutocompleteLocationByCityUseCase,
    salaryPeriodMapper = salaryPeriodMapper,
    stringProvider = stringProvider,
    searchPreferencesRadiusFeatureFlag = searchPreferencesRadiusFeatureFlag
) {
    override fun onSaveSuccess() {
        // Tracked before delegating, so the completion event is recorded before the base class's
        // success handling runs.
        eventTracker.track(SignedUpCompleted(SignUpVersion.New))
        super.onSaveSuccess()
    }

    fun skip() {
        // Skip tracks two events: the skip click first, then the same completion event that a save
        // records.
        eventTracker.track(SignUpMyPreferencesSkipClicked())
        eventTracker.track(SignedUpCompleted(SignUpVersion.New))
        // Skipped goes out through the inherited side-effect channel, and no save is triggered on
        // this path.
        emitSideEffect(EditSearchPreferencesFormSideEffect.Skipped)
    }
}
