/*
 * Analytics event that sends the status value as a pair after its fixed name.
 */
package com.zaltafen.coverletter.domain.events

import com.zaltafen.base.analytics.Event

data class MyCvCoverLetterUpdated(private val status: MyCvCoverLetterStatus) : Event(
    "MyCv Cover Letter Updated",
    "status" to status.value
)
