/*
 * Sends each attribute list to every registered tracker in list order, using the same user
 * identifier; an exception from one tracker stops the trackers after it.
 */
package com.zaltafen.tracking

import com.zaltafen.base.sdrn.UserSDRN

open class AttributeTracker(
    private val trackers: List<AbstractAttributeTracker>
) {
    fun trackAttributes(userSdrn: UserSDRN, attributes: List<Attribute>) {
        trackers.forEach {
            it.trackAttributes(userSdrn, attributes)
        }
    }
}
