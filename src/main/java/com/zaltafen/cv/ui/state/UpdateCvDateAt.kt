/*
 * Gives a CV's last update as today or an earlier formatted date.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.base.date.formatDate
import java.time.LocalDate

sealed interface UpdateCvDateAt {
    data object Today : UpdateCvDateAt {
        /**
         * Computed once, on first use.
         */
        val date: String = LocalDate.now().formatDate()
    }

    data class BeforeToday(
        val date: String,
    ) : UpdateCvDateAt
}
