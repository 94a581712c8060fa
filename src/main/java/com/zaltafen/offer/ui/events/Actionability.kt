/*
 * Two fixed labels that the actionable-shown events send as their "type" property.
 */
package com.zaltafen.offer.ui.events

internal sealed class Actionability(val value: String) {
    data object Actionable : Actionability("actionable")
    data object NonActionable : Actionability("non-actionable")
}
