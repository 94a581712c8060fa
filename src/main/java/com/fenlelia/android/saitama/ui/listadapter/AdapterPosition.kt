package com.fenlelia.android.saitama.ui.listadapter

import com.fenlelia.android.saitama.domain.position.PositionId

/**
 * Maps a slot in a page to an ad position id and the kind of ad slot.
 */
data class AdapterPosition(
    val positionId: PositionId,
    // -100000 marks a regular ad position
    val type: Int = -100_000
)
