/*
 * Copies the edit state with the country errors emptied; form data and the other fields' errors
 * carry over unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object ClearCountryErrorsUpdate : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only country errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(country = emptySet())
    )
}
