package com.selmemex.ats.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An identifier with every IdentifierDeal whose app_id equals its userId.
 */
data class IdentifierWithDeals(
    @Embedded val identifier: Identifier,
    @Relation(parentColumn = "userId", entityColumn = "app_id") val deals: List<IdentifierDeal>
)
