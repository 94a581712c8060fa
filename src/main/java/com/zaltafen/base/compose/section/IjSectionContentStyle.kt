/*
 * Enum of the two content styles a section can use: on a card, or transparent.
 */
package com.zaltafen.base.compose.section

enum class IjSectionContentStyle {
    WithCard,
    Transparent,
}
