/*
 * Defines the event with the fixed name MyCv Load Confirmed, passing version 1.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Event

class MyCvLoadConfirmed : Event(name = "MyCv Load Confirmed", version = 1)
