/*
 * Copies the edit state with the city errors emptied; form data and the other fields' errors carry
 * over unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object ClearCityErrorsUpdate : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only city errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(
            city = emptySet()
        )
    )
}
