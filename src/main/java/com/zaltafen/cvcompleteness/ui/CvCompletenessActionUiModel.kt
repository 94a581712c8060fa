/*
 * Holds the texts and icon of one completeness action as resource ids, tied to the section key
 * that the action targets.
 */
package com.zaltafen.cvcompleteness.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey

data class CvCompletenessActionUiModel(
    val key: CvCompletenessSectionKey,
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val cta: Int,
    @DrawableRes val icon: Int
)
