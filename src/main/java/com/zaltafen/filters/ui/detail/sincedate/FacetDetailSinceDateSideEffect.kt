/*
 * Reports the filter that was selected at the moment the since-date screen closes.
 */
package com.zaltafen.filters.ui.detail.sincedate

import com.zaltafen.filters.domain.model.SinceDateFilter

sealed interface FacetDetailSinceDateSideEffect {

    data class Close(
        val sinceDate: SinceDateFilter,
    ) : FacetDetailSinceDateSideEffect
}
