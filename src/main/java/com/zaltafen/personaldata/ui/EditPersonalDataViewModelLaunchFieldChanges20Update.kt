package com.zaltafen.personaldata.ui

@PublishedApi
internal object EditPersonalDataViewModelLaunchFieldChanges20Update : (EditPersonalDataState) -> EditPersonalDataState {
    /**
     * Clears only city errors; all other field errors are kept.
     */
    override operator fun invoke(it: EditPersonalDataState) = it.copy(
        formErrors = it.formErrors.copy(
            city = emptySet()
        )
    )
}
