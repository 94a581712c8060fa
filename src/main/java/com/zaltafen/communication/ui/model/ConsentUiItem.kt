/*
 * Value type whose equality covers key, title, subtitle and accepted state.
 */
package com.zaltafen.communication.ui.model

data class ConsentUiItem(
    val key: String,
    val title: String,
    val subtitle: String,
    val accepted: Boolean,
)
