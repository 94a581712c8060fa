package com.fenlelia.android.saitama.domain.usersync.userid

/**
 * Subtypes are data classes, so equality compares subtype and the overriding value; ClientUserIds
 * keeps at most one id per subtype.
 */
internal sealed class UserId(
    open val value: String,
) {
    data class Sdrn(
        override val value: String,
    ) : UserId(value = value.lowercase())

    data class Aaid(
        override val value: String,
    ) : UserId(value = value.lowercase())

    data class Email(
        override val value: String,
    ) : UserId(value = value.lowercase())

    data class SegmentAnonymousId(
        override val value: String,
    ) : UserId(value = value.lowercase())
}
