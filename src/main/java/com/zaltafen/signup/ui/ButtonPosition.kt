/*
 * Lists the two places a button can sit: Bottom or Top.
 */
package com.zaltafen.signup.ui

enum class ButtonPosition {
    Bottom,
    Top,
}
