/*
 * Contract for any sink that records a list of attributes against a user identifier.
 */
package com.zaltafen.tracking

import com.zaltafen.base.sdrn.UserSDRN

interface AbstractAttributeTracker {
    fun trackAttributes(userId: UserSDRN, attributes: List<Attribute>)
}
