/*
 * Fetches one page of visits from the REST API on the IO dispatcher and turns the response into a
 * domain CvSeenPage through the mapper.
 */
package com.zaltafen.app.cvseen.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvseen.domain.mapper.CvSeenMapper
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.cvseen.domain.CvSeenDataSource
import com.zaltafen.cvseen.domain.model.CvSeenPage
import kotlinx.coroutines.withContext

class CvSeenDataSourceFromApi(
    private val cvSeenMapper: CvSeenMapper,
    val restApi: RestApi
) : CvSeenDataSource {
    
    override suspend fun getCvSeen(page: Int, pageSize: Int): CvSeenPage {
        val cvSeenListApiModel = withContext(DispatchersProvider.io) {
            restApi.getCvSeen(page, pageSize, 7)
        }
        // A null response fails here with a NullPointerException before mapping.
        return cvSeenMapper.mapFromApi(cvSeenListApiModel!!)
    }

    companion object
}
