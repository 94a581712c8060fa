/*
 * Suspending source of paged CV-seen results, which may return null.
 */
package com.zaltafen.app.cvseen.datasource

import com.zaltafen.app.cvseen.domain.model.CvSeenPage

interface CvSeenDataSource {

    suspend fun getCvSeen(start: Int, limit: Int): CvSeenPage?

}
