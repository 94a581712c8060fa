/*
 * Describes the actions a section header can show, each identified by an alias.
 */
package com.zaltafen.offerlist.ui.model

import androidx.compose.ui.graphics.vector.ImageVector

sealed interface OfferListSectionAction {
    val alias: String

    data class IconAction(val icon: ImageVector, override val alias: String) : OfferListSectionAction

    data class LabeledAction(val label: String, val icon: ImageVector, override val alias: String) : OfferListSectionAction

    /**
     * This interface is open, so other code can add action kinds beyond icon and labeled ones;
     * each still needs an alias.
     */
    interface CustomAction : OfferListSectionAction
}
