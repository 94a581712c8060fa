package com.zaltafen.app.base.koin.modules

import org.koin.core.qualifier.Qualifier

/**
 * Koin [Qualifier]s for the different date formats, valued "Date-" followed by the format name.
 */
sealed class DateQualifier(private val name: String) : Qualifier {
    /**
     * Prefixing with "Date-" keeps these values apart from other qualifiers whose names could
     * match.
     */
    override val value: String = "Date-$name"

    /**
     * Mirrors Koin's own qualifier formatting so logs and errors read consistently.
     */
    override fun toString(): String = "q:'$value'"

    object ZuluWithMillis : DateQualifier("zulu_with_millis")
    object ZuluWithSeconds : DateQualifier("zulu")
    object Date : DateQualifier("date")
    object TextDate : DateQualifier("text_date")
    object General : DateQualifier("general")
}
