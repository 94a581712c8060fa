package com.zaltafen.cvlegacy.ui

import android.content.Context
import com.zaltafen.education.ui.R

fun buildEducationDate(
    context: Context,
    start: String?,
    end: String?,
    stillEnrolled: Boolean?,
): String = if (start.isNullOrBlank() && end != null) {
    // Without a start date the end date is shown as it is
    end
} else {
    // Blank parts are dropped, so "2019" with no end gives "2019" and never a trailing dash.
    listOfNotNull(
        start.takeIf { !it.isNullOrBlank() },
        when {
            // Enrolment takes precedence over any end date, giving "2019 - currently".
            stillEnrolled == true -> context.getString(R.string.global_currently)
            !end.isNullOrBlank() -> end
            else -> null
        }
    )
        .joinToString(" - ")
}
