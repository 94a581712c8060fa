/*
 * Fetches the CV from the data source inside the useCase wrapper and hands a successful result to
 * the attribute tracker before returning it.
 */
package com.zaltafen.cv.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.cv.domain.event.CvAttributeTracker

class ObtainCvUseCase(
        private val cvDataSource: CvDataSource,
        private val cvAttributeTracker: CvAttributeTracker
) {

    suspend fun obtainCv() = useCase {
        // The tracker is called only from onRight, so it gets the CV only for a Right result.
        cvDataSource.obtainCv()
                .onRight { cv ->
                    cvAttributeTracker.trackCv(cv)
                }
    }
}
