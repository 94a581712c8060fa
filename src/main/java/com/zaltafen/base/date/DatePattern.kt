/*
 * Shared date patterns. The zulu patterns print a literal Z, while general prints the numeric
 * offset.
 */
package com.zaltafen.base.date

object DatePattern {
    val zuluWithMillis: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val zuluWithSeconds: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val date: String = "dd/MM/yyyy"
    val textDate: String = "dd MMMM yyyy"
    val general: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    val monthYear: String = "MMMM yyyy"
}
