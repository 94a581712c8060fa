/*
 * Copies the edit state with the birthday errors emptied; form data and the other fields' errors
 * carry over unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object ClearBirthDayErrorsUpdate : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only birthday errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(birthDay = emptySet())
    )
}
