/*
 * Immutable row model: an id, display text and whether it is checked.
 */
package com.zaltafen.deleteaccount.ui

data class DeleteAccountReason(
    val id: Int,
    val text: String,
    val selected: Boolean
)
