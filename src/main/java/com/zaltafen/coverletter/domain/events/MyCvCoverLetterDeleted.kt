/*
 * Analytics event that carries only its fixed name and no extra properties.
 */
package com.zaltafen.coverletter.domain.events

import com.zaltafen.base.analytics.Event

class MyCvCoverLetterDeleted : Event("MyCv Cover Letter Deleted")
