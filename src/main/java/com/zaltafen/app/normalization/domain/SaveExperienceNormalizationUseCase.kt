/*
 * Saves an experience normalization by passing the given Normalization straight to the data source
 * inside a useCase block.
 */
package com.zaltafen.app.normalization.domain

import com.zaltafen.app.normalization.data.NormalizationDataSource
import com.zaltafen.app.normalization.domain.model.Normalization
import com.zaltafen.base.coroutines.useCase

class SaveExperienceNormalizationUseCase constructor(private val dataSource: NormalizationDataSource) {

    suspend fun saveExperienceNormalization(normalization: Normalization) = useCase {
        dataSource.saveExperienceNormalization(normalization)
    }

}
