/*
 * Converts each UserId subtype to a serializable pair of a string type tag and the raw value, and
 * back again. Writing uses from, reading uses toUserId, and both work from the same four private
 * tag constants, so a stored tag always resolves to the subtype it came from.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource

import com.fenlelia.android.saitama.domain.usersync.userid.UserId
import kotlinx.serialization.Serializable

@Serializable
internal data class UserIdResource(
    val type: String,
    val value: String,
) {

    companion object {
        fun from(userId: UserId): UserIdResource {
            // The when has no else branch, so a new UserId subtype will not compile until it gets
            // a tag here and a matching branch in toUserId.
            val type = when (userId) {
                is UserId.Sdrn -> TYPE_SDRN
                is UserId.Email -> TYPE_EMAIL
                is UserId.SegmentAnonymousId -> TYPE_SEGMENT_ANONYMOUS_ID
                is UserId.Aaid -> TYPE_ANDROID_AAID
            }
            return UserIdResource(
                type = type,
                value = userId.value
            )
        }

        private const val TYPE_SDRN = "sdrn"
        private const val TYPE_EMAIL = "email"
        private const val TYPE_SEGMENT_ANONYMOUS_ID = "segment_anonymous_id"
        private const val TYPE_ANDROID_AAID = "android_aaid"
    }

    fun toUserId(): UserId {
        // Any tag other than the four constants throws IllegalArgumentException rather than
        // falling back to a default id, so callers must handle the failure.
        return when (type) {
            TYPE_SDRN -> UserId.Sdrn(value)
            TYPE_EMAIL -> UserId.Email(value)
            TYPE_SEGMENT_ANONYMOUS_ID -> UserId.SegmentAnonymousId(value)
            TYPE_ANDROID_AAID -> UserId.Aaid(value)
            else -> throw IllegalArgumentException("Unknown UserId type: $type")
        }
    }
}
