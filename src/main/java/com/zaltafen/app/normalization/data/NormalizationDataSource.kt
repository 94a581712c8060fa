/*
 * Declares a suspending save of an experience normalization that returns nothing.
 */
package com.zaltafen.app.normalization.data

import com.zaltafen.app.normalization.domain.model.Normalization

interface NormalizationDataSource {
    suspend fun saveExperienceNormalization(normalization: Normalization)
}
