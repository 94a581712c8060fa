/*
 * Adapts the shared search-preferences form view model to the CV screen. It passes every injected
 * dependency unchanged to the base class and fixes the analytics origin to EventOrigin.CV. When a
 * save succeeds, it emits a SaveSuccess side effect for the UI to react to.
 */
package com.zaltafen.cv.ui.preferences

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.search.preferences.domain.EditSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.search.preferences.ui_compose.SearchPreferencesFormSideEffect
import com.zaltafen.search.preferences.ui_compose.SearchPreferencesViewModel
import com.zaltafen.search.preferences.ui_compose.mapper.SalaryPeriodMapper

class EditCvPreferencesViewModel(
    eventTracker: EventTracker,
    editSearchPreferencesUseCase: EditSearchPreferencesUseCase,
    getCvPreferencesUseCase: GetCvPreferencesUseCase,
    obtainDictionaryUseCase: ObtainDictionaryUseCase,
    salaryPeriodMapper: SalaryPeriodMapper,
    stringProvider: StringProvider
) : SearchPreferencesViewModel(
    origin = EventOrigin.CV,
    eventTracker = eventTracker,
    editSearchPreferencesUseCase = editSearchPreferencesUseCase,
    getCvPreferencesUseCase = getCvPreferencesUseCase,
    obtainDictionaryUseCase = obtainDictionaryUseCase,
    salaryPeriodMapper = salaryPeriodMapper,
    stringProvider = stringProvider
) {

    /**
     * Overrides the base save-success hook with nothing beyond emitting SaveSuccess, so any
     * navigation or message after saving is left to whoever collects the side effects.
     */
    override fun onSaveSuccess() {
        emitSideEffect(SearchPreferencesFormSideEffect.SaveSuccess)
    }
}
