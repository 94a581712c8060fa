/*
 * V3 refresh input; aauid may be null, and user ids come as ClientUserIds.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.usersync.userid.ClientUserIds

internal data class RefreshAauidV3Request(
    val aauid: Aauid?,
    val userIds: ClientUserIds
)
