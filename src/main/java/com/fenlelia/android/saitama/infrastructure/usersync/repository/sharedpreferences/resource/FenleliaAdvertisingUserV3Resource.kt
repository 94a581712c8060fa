/*
 * Holds an advertising user without consents, grouping its user IDs in one UserIdsResource rather
 * than a list.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource

import kotlinx.serialization.Serializable

@Serializable
internal data class FenleliaAdvertisingUserV3Resource(
    val aauid: String,
    val userIds: UserIdsResource,
    val createdAt: String
)
