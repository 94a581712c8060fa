/*
 * Delegates the completeness lookup to the data source, wrapped by the useCase helper.
 */
package com.zaltafen.cvcompleteness.domain

import com.zaltafen.base.coroutines.useCase

class ObtainCvCompletenessUseCase(private val cvCompletenessDataSource: CvCompletenessDataSource) {

    suspend fun obtainCvCompleteness() = useCase { cvCompletenessDataSource.getCvCompleteness() }
}
