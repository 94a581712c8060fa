package com.zaltafen.base.ui.widget.header

/**
 * Identifies the header action that has been clicked, as passed to [SectionHeaderItemView.onActionClick].
 */
interface SectionHeaderType {
    /**
     * Default type for actions that need no specific handling; callers add their own types.
     */
    object Unknown : SectionHeaderType
}
