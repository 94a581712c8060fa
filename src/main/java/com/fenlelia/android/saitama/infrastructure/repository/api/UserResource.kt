/*
 * Data holder for an optional anonymous user id, serialized with kotlinx.serialization.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class UserResource(
    val anonymousId: String?
)
