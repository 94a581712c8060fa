/*
 * Contract for sending a list of attributes tied to one user.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.sdrn.UserSDRN

interface AbstractAttributeTracker {
    fun trackAttributes(userId: UserSDRN, attributes: List<Attribute>)
}
