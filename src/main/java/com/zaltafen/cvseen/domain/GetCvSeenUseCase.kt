/*
 * Delegates a paged CvSeen request to CvSeenDataSource through useCase; the defaults ask for page
 * 1 with 20 entries.
 */
package com.zaltafen.cvseen.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvseen.domain.model.CvSeenPage

class GetCvSeenUseCase(
    private val cvSeenDataSource: CvSeenDataSource
) {
    suspend fun getCompaniesVisits(page: Int = 1, pageSize: Int = 20): CvSeenPage = useCase {
        cvSeenDataSource.getCvSeen(page, pageSize)
    }
}
