/*
 * Selects whether IjSectionLegacy wraps its content in a rounded card or not.
 */
package com.zaltafen.base.compose.components.section

enum class IjSectionLegacyContentStyle {
    WithCard,
    Transparent
}
