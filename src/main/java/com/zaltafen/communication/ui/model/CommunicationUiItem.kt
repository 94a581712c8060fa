/*
 * Display row for one communication: its key, title, subtitle and accepted flag.
 */
package com.zaltafen.communication.ui.model

import com.zaltafen.communication.domain.model.CommunicationKey

data class CommunicationUiItem(
    val key: CommunicationKey,
    val title: String,
    val subtitle: String,
    val accepted: Boolean
)
