/*
 * Copies the edit state with the province errors emptied; form data and the other fields' errors
 * carry over unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object ClearProvinceErrorsUpdate : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only province errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(province = emptySet())
    )
}
