/*
 * Declares a two-value enum, START or END, with no other members.
 */
package com.zaltafen.base.compose.selection

enum class SelectionControlComponentPosition {
    START,
    END
}
