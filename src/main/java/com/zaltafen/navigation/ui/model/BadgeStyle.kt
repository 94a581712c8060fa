/*
 * Badge states for a navigation item: hidden, shown without a number, or shown with a count.
 */
package com.zaltafen.navigation.ui.model

sealed interface BadgeStyle {

    object None : BadgeStyle

    object Empty : BadgeStyle

    data class WithNumber(val count: Int) : BadgeStyle
}
