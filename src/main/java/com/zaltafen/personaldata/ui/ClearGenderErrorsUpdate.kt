/*
 * Copies the edit state with the gender errors emptied; form data and the other fields' errors
 * carry over unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object ClearGenderErrorsUpdate : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only gender errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(gender = emptySet())
    )
}
