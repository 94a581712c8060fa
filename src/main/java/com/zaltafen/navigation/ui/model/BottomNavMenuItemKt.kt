/*
 * Converts a flag or a count into the matching badge style.
 */
package com.zaltafen.navigation.ui.model

fun Boolean.asBadgeStyle(): BadgeStyle = if (this) BadgeStyle.Empty else BadgeStyle.None

/**
 * For example, 3 gives WithNumber(3), while 0 or a negative count gives None.
 */
fun Int.asBadgeStyle(): BadgeStyle = if (this > 0) BadgeStyle.WithNumber(this) else BadgeStyle.None
