/*
 * Models a user id as one of four tagged string kinds, all of which share the base class
 * comparison.
 */
package com.fenlelia.android.saitama.domain.usersync.userid

/**
 * Equality compares subtype and the lowercased overriding value; ClientUserIds
 * keeps at most one id per subtype.
 */
internal sealed class UserId(
    open val value: String,
) {
    final override fun equals(other: Any?): Boolean =
        other is UserId && other.javaClass == javaClass && other.value.lowercase() == value.lowercase()

    /**
     * Lowercasing here matches equals, so ids that are equal apart from case, such as "AB" and
     * "ab", hash alike.
     */
    final override fun hashCode(): Int = 31 * javaClass.hashCode() + value.lowercase().hashCode()

    /**
     * The overriding value keeps the caller's case, and only the copy passed to the base is
     * lowercased.
     */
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
