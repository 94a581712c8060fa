/*
 * Each vertical carries its string in value, e.g. REAL_ESTATE gives "realestate".
 */
package com.fenlelia.android.analytics.config

/**
 * Vertical for the events
 */
public enum class Vertical(public val value: String) {
    JOBS("jobs"),
    REAL_ESTATE("realestate"),
    MOTOR("motor"),
    MISC("miscellaneous")
}
