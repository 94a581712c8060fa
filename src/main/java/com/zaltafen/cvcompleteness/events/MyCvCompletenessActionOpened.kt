/*
 * Builds the "MyCv Completeness Action Opened" analytics Event, reporting the section under
 * section_key as its keyValue string rather than the enum name.
 */
package com.zaltafen.cvcompleteness.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey

class MyCvCompletenessActionOpened(
    section: CvCompletenessSectionKey,
) :
    Event(
        "MyCv Completeness Action Opened",
        "section_key" to section.keyValue
    )
