package com.zaltafen.education.ui

import android.content.Context

fun buildEducationDate(context: Context, start: String?, end: String?, stillEnrolled: Boolean?): String {
    // Without a usable start date, an existing end value is returned unchanged
    if (start.isNullOrBlank() && end != null) return end
    // A blank start is dropped so it never yields a leading " - ".
    val startDate = start?.takeIf(String::isNotBlank)
    val endDate = when {
        // Being still enrolled takes priority over any stored end date.
        stillEnrolled == true -> context.getString(R.string.global_currently)
        end.isNullOrBlank().not() -> end
        else -> null
    }
    // Example: "2019" and "2021" give "2019 - 2021"; neither present gives an empty string.
    return listOfNotNull(startDate, endDate).joinToString(" - ")
}
