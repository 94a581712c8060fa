/*
 * Pairs a CV completeness section key with a string resource ID for its body, as immutable Compose
 * state.
 */
package com.zaltafen.cvcompleteness.ui_compose.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey

@Immutable
data class CvCompletenessActionState(
    val key: CvCompletenessSectionKey,
    @StringRes val body: Int
)
