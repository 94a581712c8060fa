/*
 * Wraps an optional user provider and falls back to one that returns a user whose email, userId
 * and anonymousId are all null, so getFenleliaAdvertisingUser always returns a user object.
 */
package com.fenlelia.android.saitama.domain.usersync.userid

class FenleliaAdvertisingAppUserProvider(provider: SaitamaClientFenleliaAdvertisingAppUserProvider?) {
    /**
     * Resolved once at construction; the fallback is built only when no provider is passed.
     */
    private val internalProvider = provider ?: noOpAdvertisingUserIdsProvider()

    suspend fun getFenleliaAdvertisingUser(): SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser {
        return internalProvider.get()
    }

    private fun noOpAdvertisingUserIdsProvider(): SaitamaClientFenleliaAdvertisingAppUserProvider {
        return object : SaitamaClientFenleliaAdvertisingAppUserProvider {
            override suspend fun get(): SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser {
                return SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser(null, null, null)
            }
        }
    }
}
