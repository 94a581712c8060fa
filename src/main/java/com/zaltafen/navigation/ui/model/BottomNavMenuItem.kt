/*
 * Pairs a navigation destination with its badge state, and builds the initial list in which no
 * destination has a badge.
 */
package com.zaltafen.navigation.ui.model

data class BottomNavMenuItem(
    val item: BottomNavItem,
    val badge: BadgeStyle = BadgeStyle.None
) {
    companion object {
        /**
         * Search is always among the values, so first never throws here.
         */
        fun default() = values().first { it.item == BottomNavItem.Search }

        fun values() = BottomNavItem.values().map(::BottomNavMenuItem)
    }
}
