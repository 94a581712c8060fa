/*
 * Contract for supplying the advertising user; each of its three identifiers may be null.
 */
package com.fenlelia.android.saitama.domain.usersync.userid

interface SaitamaClientFenleliaAdvertisingAppUserProvider {
    data class FenleliaAdvertisingAppUser(
        val email: String?,
        val userId: String?,
        val anonymousId: String?
    )

    suspend fun get(): FenleliaAdvertisingAppUser
}
