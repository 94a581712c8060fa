/*
 * Says which side of the row's text the control is drawn on.
 */
package com.zaltafen.base.compose.components.selection

enum class SelectionControlItemPosition {
    START,
    END
}
