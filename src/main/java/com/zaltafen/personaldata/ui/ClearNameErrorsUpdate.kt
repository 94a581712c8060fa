/*
 * Copies the edit state with the name errors emptied; form data and other fields' errors carry
 * over unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object ClearNameErrorsUpdate : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only name errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(name = emptySet())
    )
}
