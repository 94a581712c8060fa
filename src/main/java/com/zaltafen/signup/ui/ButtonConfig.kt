/*
 * Holds a button's optional label, style and position, defaulting to Text at Bottom.
 */
package com.zaltafen.signup.ui

data class ButtonConfig(
        val label: String? = null,
        val style: ButtonStyle = ButtonStyle.Text,
        val position: ButtonPosition = ButtonPosition.Bottom,
)
