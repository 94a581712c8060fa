/*
 * Holds one communication preference: its key, whether it is accepted, and its display texts.
 */
package com.zaltafen.communication.domain.model

data class Communication(
    val key: CommunicationKey,
    val accepted: Boolean,
    val title: String,
    val subtitle: String,
)
