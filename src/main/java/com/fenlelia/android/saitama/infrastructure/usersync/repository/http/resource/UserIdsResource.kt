/*
 * Serializable holder for up to four user identifiers; each defaults to null, so decoding
 * tolerates missing keys.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import kotlinx.serialization.Serializable

@Serializable
internal data class UserIdsResource(
    val segmentAnonymousId: String? = null,
    val androidIdfa: String? = null,
    val email: String? = null,
    val sdrn: String? = null,
)
