/*
 * Fetches the completeness body through the REST interface, then converts it with the mapper into
 * the domain model.
 */
package com.zaltafen.cvcompleteness.data.network

import com.zaltafen.cvcompleteness.domain.model.CvCompleteness

class CvCompletenessApi(private val restApi: CvCompletenessRestApi,
                        private val mapper: CvCompletenessApiResponseMapper){

    suspend fun getCvCompleteness(): CvCompleteness = mapper.toDomain(restApi.obtainCvCompleteness())
}
