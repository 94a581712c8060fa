/*
 * Domain abstraction that supplies the CV completeness, which may be null.
 */
package com.zaltafen.cvcompleteness.domain

import com.zaltafen.cvcompleteness.domain.model.CvCompleteness

interface CvCompletenessDataSource {

    suspend fun getCvCompleteness(): CvCompleteness?
}
