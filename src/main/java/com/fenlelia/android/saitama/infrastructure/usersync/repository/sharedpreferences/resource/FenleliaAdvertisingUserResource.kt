/*
 * Holds one advertising user's aauid, consent state, list of user IDs and creation time as a
 * serializable data class.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource

import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource
import kotlinx.serialization.Serializable

/**
 * The plugin generates the serializer from these four properties, with createdAt kept as a plain
 * string.
 */
@Serializable
internal data class FenleliaAdvertisingUserResource(
    val aauid: String,
    val consents: ConsentsResource,
    val userIds: List<UserIdResource>,
    val createdAt: String
)
