/*
 * Pairs an Aauid with the client user ids it was issued for, so a change in those ids can be
 * detected.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.usersync.userid.ClientUserIds

internal data class FenleliaAdvertisingUser(
    val aauid: Aauid,
    val userIds: ClientUserIds
) {

    fun isExpired() = aauid.isExpired()

    /**
     * Uses the equals of ClientUserIds to compare the whole set of ids.
     */
    fun hasSameUserIds(userIds: ClientUserIds) = this.userIds == userIds
}
