package com.zaltafen.signup.ui.extesions

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats this LocalDate as in this example: Abril 2022
 */
fun LocalDate.formatDate(): String {
    // Month names from some locales are lowercase, as in "abril 2022", so only the first character
    // is raised to keep the rest of the name intact.
    var date = this.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
    if (date.isNotEmpty()) date = date[0].toString().uppercase() + date.substring(1)
    return date
}
