/*
 * Response body decoded by kotlinx.serialization; aauid and status have no defaults, so each key
 * must appear in the JSON.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AauidV3ResponseResource(

    @SerialName("aauid") val aauid: String,

    @SerialName("status") val status: String
)
