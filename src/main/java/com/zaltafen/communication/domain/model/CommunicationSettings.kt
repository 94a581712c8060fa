/*
 * Holds the qmv push setting; only this module can construct it, through the internal constructor.
 */
package com.zaltafen.communication.domain.model

data class CommunicationSettings internal constructor(
    val qmvPushEnabled: Boolean,
)
