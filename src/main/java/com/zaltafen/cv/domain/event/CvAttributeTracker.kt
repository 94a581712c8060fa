/*
 * Declares a single suspending call that receives a whole Cv to track.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.cv.domain.model.Cv

interface CvAttributeTracker {
    suspend fun trackCv(cv: Cv)
}
