/*
 * Abstracts a suspending, paged source of CvSeen results.
 */
package com.zaltafen.cvseen.domain

import com.zaltafen.cvseen.domain.model.CvSeenPage

interface CvSeenDataSource {

    suspend fun getCvSeen(
        page: Int,
        pageSize: Int
    ): CvSeenPage
}
