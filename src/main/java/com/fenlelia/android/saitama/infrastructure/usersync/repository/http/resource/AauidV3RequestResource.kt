/*
 * Request body encoded by kotlinx.serialization, each property under its SerialName key; only
 * aauid is optional, defaulting to null.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AauidV3RequestResource(

    @SerialName("site") val site: String,

    @SerialName("device") val device: String,

    @SerialName("aauid") val aauid: String? = null,

    @SerialName("userIds") val userIds: UserIdsResource
)
