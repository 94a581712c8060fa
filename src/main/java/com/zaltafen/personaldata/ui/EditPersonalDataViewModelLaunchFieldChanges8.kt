/*
 * Returns a copy of the given state with formErrors.field3 emptied, keeping every other field.
 */
package com.zaltafen.personaldata.ui

internal class EditPersonalDataViewModelLaunchFieldChanges8 : (EditPersonalDataState) -> EditPersonalDataState {
    override fun invoke(prevState: EditPersonalDataState) = prevState.copy(
        formErrors = prevState.formErrors.copy(field3 = emptySet())
    )
}
