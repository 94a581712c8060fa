package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import kotlinx.serialization.Serializable

/**
 * Model class for http AAuid.
 */
@Serializable
internal data class AauidResource(
    val aauid: String
)
