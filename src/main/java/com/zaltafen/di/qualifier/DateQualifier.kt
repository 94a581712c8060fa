/*
 * Koin qualifiers that pick among same-typed date bindings; each value is "Date-" plus its name,
 * so ZuluWithSeconds yields "Date-zulu", not "Date-ZuluWithSeconds".
 */
package com.zaltafen.di.qualifier

import org.koin.core.qualifier.Qualifier

sealed class DateQualifier(private val name: String) : Qualifier {
    override val value: String = "Date-$name"
    override fun toString() = "q:'$value'"

    object General: DateQualifier("general")
    object ZuluWithMillis: DateQualifier("zulu_with_millis")
    object ZuluWithSeconds: DateQualifier("zulu")
    object Date: DateQualifier("date")
    object TextDate: DateQualifier("text_date")
}
