/*
 * Enumerates four button looks: Contained, Outlined, Text and Dashed.
 */
package com.zaltafen.signup.ui

enum class ButtonStyle {
    Contained,
    Outlined,
    Text,
    Dashed,
}
