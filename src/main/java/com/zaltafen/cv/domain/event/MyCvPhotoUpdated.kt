/*
 * Defines an event with a fixed name for when the MyCv photo is updated.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Event

class MyCvPhotoUpdated : Event(name = "MyCv Photo Updated")
