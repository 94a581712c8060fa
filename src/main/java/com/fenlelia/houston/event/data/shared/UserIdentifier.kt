/*
 * Pairs the identifier type used with an optional device and actor.
 */
package com.fenlelia.houston.event.data.shared

data class UserIdentifier(
    val userIdentiferType: IdentifierTypeUsed,
    val device: Device?,
    val actor: Actor?
)
