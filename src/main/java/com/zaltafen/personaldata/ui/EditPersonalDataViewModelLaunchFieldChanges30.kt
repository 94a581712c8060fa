/*
 * Returns a copy of the given state with formErrors.field14 set to an empty list, other fields
 * kept.
 */
package com.zaltafen.personaldata.ui

internal class EditPersonalDataViewModelLaunchFieldChanges30 : (EditPersonalDataState) -> EditPersonalDataState {
    override fun invoke(prevState: EditPersonalDataState) = prevState.copy(
        formErrors = prevState.formErrors.copy(field14 = emptyList())
    )
}
