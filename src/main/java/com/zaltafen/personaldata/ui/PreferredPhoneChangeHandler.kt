package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PreferredPhone

// The new value is not used; the change alone triggers the update.
suspend fun EditPersonalDataViewModel.handlePreferredPhoneChange(phone: PreferredPhone) {
    // Runs only through updateIfSuccess; the phone argument never reaches it.
    updateIfSuccess {
        PreferredPhoneUpdateSuccess
    }
}
