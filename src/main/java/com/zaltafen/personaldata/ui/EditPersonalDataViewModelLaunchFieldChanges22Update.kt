/*
 * Reducer that clears the postal code, address, phone and email form errors, copying every other
 * state field unchanged.
 */
package com.zaltafen.personaldata.ui

@PublishedApi
internal object EditPersonalDataViewModelLaunchFieldChanges22Update : (EditPersonalDataState) -> EditPersonalDataState {
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(
            postalCode = emptySet(),
            address = emptySet(),
            phone = emptySet(),
            email = emptySet()
        )
    )
}
