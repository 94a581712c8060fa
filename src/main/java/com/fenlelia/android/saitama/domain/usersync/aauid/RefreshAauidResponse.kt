/*
 * Wraps the Aauid returned by a refresh.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

data class RefreshAauidResponse(
    val aauid: Aauid
)
