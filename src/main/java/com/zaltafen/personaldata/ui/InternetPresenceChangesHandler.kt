package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

class InternetPresenceChangesHandler(
    private val model: EditPersonalDataViewModel
) {

    // The changed value itself is not used; the update does not depend on it.
    suspend operator fun invoke(internetPresence: List<PersonalDataWebPage>) {
        // Depends on the model being in a success state; the received list plays no part in the
        // update.
        model.updateIfSuccess { state ->
            state.copy()
        }
    }
}
