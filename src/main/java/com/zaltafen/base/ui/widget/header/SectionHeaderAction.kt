/*
 * Describes a section header's trailing action: nothing, a clickable icon or clickable text, each
 * click reporting its type.
 */
package com.zaltafen.base.ui.widget.header

import androidx.annotation.DrawableRes

sealed class SectionHeaderAction {
    object None : SectionHeaderAction()
    data class Icon(
        @DrawableRes
        val id: Int,
        val type: SectionHeaderType = SectionHeaderType.Unknown
    ) : SectionHeaderAction()

    /**
     * A null icon is bound as resource 0, which clears any icon left from an earlier bind.
     */
    data class Text(
        val text: String,
        val icon: Int? = null,
        val showBadge: Boolean = false,
        val type: SectionHeaderType = SectionHeaderType.Unknown
    ) : SectionHeaderAction()
}
