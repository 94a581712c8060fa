package com.zaltafen.personaldata.ui

// The new value is not used; the change alone triggers the update.
suspend fun EditPersonalDataViewModel.handleLandLinePhoneChange(phone: String) {
    // Ignores the phone value; only the update outcome depends on it.
    updateIfSuccess {
        LandLinePhoneUpdateSuccess
    }
}
