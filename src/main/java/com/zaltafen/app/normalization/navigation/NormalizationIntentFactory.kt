/*
 * Picks the screen Intent for normalization params by their type.
 */
package com.zaltafen.app.normalization.navigation

import android.content.Context
import com.zaltafen.app.normalization.domain.model.NormalizationType
import com.zaltafen.app.normalization.view.ExperienceCompanyNormalizationActivity
import com.zaltafen.app.normalization.view.NormalizationParams

class NormalizationIntentFactory {

    /**
     * As an expression, this when must cover every NormalizationType, so adding a type fails to
     * compile until it gets a branch here.
     */
    fun buildIntent(context: Context, normalizationParams: NormalizationParams) = when (normalizationParams.type) {
        NormalizationType.EXPERIENCE_COMPANY -> ExperienceCompanyNormalizationActivity.buildIntent(context, normalizationParams)
    }
}
