/*
 * Specializes the shared search-preferences view model for the CV origin; its dependencies, state
 * and save logic come from the base class, and only the reaction to a successful save is set here.
 */
package com.zaltafen.cv.ui.preferences

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.search.preferences.domain.EditSearchPreferencesUseCase
import com.zaltafen.search.preferences.ui.SearchPreferencesFormSideEffect
import com.zaltafen.search.preferences.ui.SearchPreferencesViewModel
import com.zaltafen.search.preferences.ui.mapper.SalaryPeriodMapper

internal class CvPreferencesViewModel(
    eventTracker: EventTracker,
    editSearchPreferencesUseCase: EditSearchPreferencesUseCase,
    obtainDictionaryUseCase: ObtainDictionaryUseCase,
    salaryPeriodMapper: SalaryPeriodMapper
) : SearchPreferencesViewModel(
    origin = EventOrigin.CV,
    eventTracker = eventTracker,
    editSearchPreferencesUseCase = editSearchPreferencesUseCase,
    obtainDictionaryUseCase = obtainDictionaryUseCase,
    salaryPeriodMapper = salaryPeriodMapper
) {

    /**
     * Overrides the success hook so that a completed save is reported as the SaveSuccess side
     * effect of the shared form.
     */
    override fun onSaveSuccess() {
        emitSideEffect(SearchPreferencesFormSideEffect.SaveSuccess)
    }
}
