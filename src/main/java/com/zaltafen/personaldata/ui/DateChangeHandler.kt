package com.zaltafen.personaldata.ui

import java.time.LocalDate

class DateChangeHandler(
    private val model: EditPersonalDataViewModel
) {

    /**
     * Any non-null value other than a LocalDate throws here, so the error is cleared only for a
     * date or null.
     */
    suspend operator fun invoke(value: Any?) {
        // Only the type is checked; the date itself is not used
        value as LocalDate?
        model.updateIfSuccess(
            ClearDateErrorAction
        )
    }
}
