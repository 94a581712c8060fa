/*
 * Defines an event with a fixed name for when the MyCv date is updated.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Event

class MyCvDateUpdated : Event(name = "MyCv Date Updated")
