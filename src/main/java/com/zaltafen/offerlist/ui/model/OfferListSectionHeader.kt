/*
 * Describes a section header's texts, optional info and labeled actions, stickiness and size.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import java.util.UUID

/**
 * The default key is a new random UUID per instance, so two headers built with equal fields differ
 * in equals unless a key is passed; copy keeps the key.
 */
data class OfferListSectionHeader(
    val title: String,
    val subtitle: String = "",
    val showInfo: Boolean = false,
    val infoAction: OfferListSectionAction.IconAction?,
    val action: OfferListSectionAction.LabeledAction?,
    val isSticky: Boolean = false,
    val size: IJSectionHeaderDefaults.Size,
    val key: Any = UUID.randomUUID().toString()
)
