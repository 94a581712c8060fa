/*
 * Lists five chip style variants; the whole enum is deprecated and slated for removal.
 */
package com.zaltafen.base.compose.components.chip

@Deprecated("This will be removed in a future release. Updating this package in the next release will cause compilation errors!")
enum class ChipStyle {
    Input,

    Action,

    ActionSecondary,

    Choice,

    Tertiary,
}
