/*
 * Composable helper turning an optional salary period into its label text.
 */
package com.zaltafen.search.preferences.ui

import androidx.compose.runtime.Composable

import com.zaltafen.search.preferences.ui.mapper.label
import com.zaltafen.search.preferences.ui.model.SalaryPeriod

internal object SalarySectionLabel {
    @Composable
    operator fun invoke(period: SalaryPeriod?): String {
        // A null period yields an empty string instead of null.
        return period?.label().orEmpty()
    }
}
