package com.zaltafen.personaldata.ui

class ForeignPhoneChangesHandler(
    private val model: EditPersonalDataViewModel
) {

    // The changed value itself is not used; the update does not depend on it.
    suspend operator fun invoke(foreignPhone: String) {
        // The update runs only when the model holds a success state, per its name.
        model.updateIfSuccess { state ->
            state.copy()
        }

    }
}
