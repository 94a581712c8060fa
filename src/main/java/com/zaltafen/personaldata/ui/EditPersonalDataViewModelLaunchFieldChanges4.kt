/*
 * Returns a copy of the given state with formErrors.field1 emptied, keeping every other field.
 */
package com.zaltafen.personaldata.ui

internal class EditPersonalDataViewModelLaunchFieldChanges4 : (EditPersonalDataState) -> EditPersonalDataState {
    override fun invoke(prevState: EditPersonalDataState) = prevState.copy(
        formErrors = prevState.formErrors.copy(field1 = emptySet())
    )
}
