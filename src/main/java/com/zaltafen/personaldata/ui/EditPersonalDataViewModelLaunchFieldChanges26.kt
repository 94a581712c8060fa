/*
 * Returns a copy of the given state with formErrors.field12 emptied, keeping every other field.
 */
package com.zaltafen.personaldata.ui

internal class EditPersonalDataViewModelLaunchFieldChanges26 : (EditPersonalDataState) -> EditPersonalDataState {
    override fun invoke(prevState: EditPersonalDataState) = prevState.copy(
        formErrors = prevState.formErrors.copy(field12 = emptySet())
    )
}
