/*
 * Holds the client user ids in a flat, serializable form built from a ClientUserIds, with every id
 * kept as a nullable string.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource

import com.fenlelia.android.saitama.domain.usersync.userid.ClientUserIds
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes and decodes the four fields, and an absent id stays null.
 */
@Serializable
internal data class UserIdsResource(
    val email: String?,
    val sdrn: String?,
    val segmentAnonymousId: String?,
    val aaid: String?,
) {

    companion object {

        /**
         * Each id that is null on the input stays null here; otherwise its value string is stored.
         */
        fun fromClientUserIds(clientUserIds: ClientUserIds): UserIdsResource = UserIdsResource(
            email = clientUserIds.email?.value,
            sdrn = clientUserIds.sdrn?.value,
            segmentAnonymousId = clientUserIds.segmentAnonymousId?.value,
            aaid = clientUserIds.aaid?.value,
        )
    }
}
