/*
 * Groups up to four optional user ids, at most one per kind, and converts between this record and
 * a flat list of UserId. Instances come from an advertising app user plus a raw aaid string, from
 * nothing, or from a list.
 */
package com.fenlelia.android.saitama.domain.usersync.userid

internal data class ClientUserIds(
    val email: UserId.Email?,
    val sdrn: UserId.Sdrn?,
    val segmentAnonymousId: UserId.SegmentAnonymousId?,
    val aaid: UserId.Aaid?,
) {
    /**
     * Ids come out in the order email, sdrn, segment anonymous id, aaid, and an all-null instance
     * gives an empty list.
     */
    fun toList(): List<UserId> {
        return listOfNotNull(
            email,
            sdrn,
            segmentAnonymousId,
            aaid,
        )
    }

    companion object {
        /**
         * A null source field gives a null id, and each non-null string is wrapped with its case
         * kept.
         */
        fun fromFenleliaAdvertisingAppUser(
            aaid: String?,
            fenleliaAdvertisingAppUser: SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser,
        ): ClientUserIds {
            return ClientUserIds(
                email = fenleliaAdvertisingAppUser.email?.let { UserId.Email(value = it) },
                sdrn = fenleliaAdvertisingAppUser.userId?.let { UserId.Sdrn(value = it) },
                segmentAnonymousId = fenleliaAdvertisingAppUser.anonymousId?.let { UserId.SegmentAnonymousId(value = it) },
                aaid = aaid?.let { UserId.Aaid(value = it) },
            )
        }

        fun empty(): ClientUserIds {
            return ClientUserIds(
                email = null,
                sdrn = null,
                segmentAnonymousId = null,
                aaid = null,
            )
        }

        /**
         * Only the first id of each subtype is kept, later ones of that subtype are dropped, and
         * kinds absent from the list become null.
         */
        fun fromList(
            userIds: List<UserId>,
        ): ClientUserIds {
            return ClientUserIds(
                email = userIds.mapNotNull { it as? UserId.Email }.firstOrNull(),
                sdrn = userIds.mapNotNull { it as? UserId.Sdrn }.firstOrNull(),
                segmentAnonymousId = userIds.mapNotNull { it as? UserId.SegmentAnonymousId }.firstOrNull(),
                aaid = userIds.mapNotNull { it as? UserId.Aaid }.firstOrNull(),
            )
        }
    }
}
