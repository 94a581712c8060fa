/*
 * Refresh input; aauid is null when no current id exists, and consent travels alongside the user
 * ids.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.consent.AauidConsent
import com.fenlelia.android.saitama.domain.usersync.userid.UserId

internal data class RefreshAauidRequest(
    val aauid: Aauid?,
    val userIds: List<UserId>,
    val userConsent: AauidConsent
)
