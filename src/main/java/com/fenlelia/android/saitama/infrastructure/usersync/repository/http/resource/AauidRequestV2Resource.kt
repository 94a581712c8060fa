/*
 * Bundles a site, device, consents, an optional aauid and a list of user ids into one
 * kotlinx.serialization data class.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource
import kotlinx.serialization.Serializable

/**
 * Only aauid has a default (null), so it may be omitted when constructing or decoding; all other
 * fields, including userIds, must be given.
 */
@Serializable
internal data class AauidRequestV2Resource(
    val site: String,
    val device: String,
    val consents: ConsentsResource,
    val aauid: String? = null,
    val userIds: List<UserIdResource>,
)
