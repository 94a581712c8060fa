/*
 * Fetches one page of CV visits from the data source for the given page number and size, running
 * the call inside the useCase wrapper.
 */
package com.zaltafen.app.cvseen.domain.usecase

import com.zaltafen.app.cvseen.datasource.CvSeenDataSource
import com.zaltafen.app.cvseen.domain.model.CvSeenPage
import com.zaltafen.base.coroutines.useCase

class GetCvSeenUseCase(
    private val cvSeenDataSource: CvSeenDataSource
) {

    suspend fun getCompaniesVisits(page: Int, pageSize: Int): CvSeenPage? = useCase {
        cvSeenDataSource.getCvSeen(page, pageSize)
    }
}
