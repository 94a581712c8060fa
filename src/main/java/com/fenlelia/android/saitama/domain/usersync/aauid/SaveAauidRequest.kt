/*
 * Holds one Aauid as the data of a save request.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

internal data class SaveAauidRequest(
    val aauid: Aauid,
)
