/*
 * Sealed base for facets, so each subtype exposes its filter type and callers can match
 * exhaustively.
 */
package com.zaltafen.facets.domain.model

import com.zaltafen.filters.domain.model.FilterType

sealed class Facet(
    open val type: FilterType
)
