/*
 * Implements the domain advertising-user repository by delegation: reads, saves and deletes go to
 * the shared-preferences store, and refreshing an aauid goes over HTTP. The two stores are
 * independent, so refreshAauidV3 does not persist what it returns. A caller that wants the new
 * aauid kept must pass it to saveFenleliaAdvertisingUserV3 itself.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository

import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidResponse
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidV3Request
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.HttpAauidRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesAauidRepository

internal class InfrastructureFenleliaAdvertisingUserRepository(
    private val httpAauidRepository: HttpAauidRepository,
    private val preferencesRepository: SharedPreferencesAauidRepository,
) : FenleliaAdvertisingUserRepository {

    override fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser? =
        preferencesRepository.getFenleliaAdvertisingUser()

    /**
     * Only the v3 refresh is exposed here. The V3 request type selects the matching
     * HttpAauidRepository overload, which can throw CouldNotGenerateAauidError or a network
     * IOException.
     */
    override fun refreshAauidV3(refreshAauidRequest: RefreshAauidV3Request): RefreshAauidResponse =
        httpAauidRepository.refreshAauid(refreshAauidRequest)

    override fun saveFenleliaAdvertisingUserV3(fenleliaAdvertisingUser: FenleliaAdvertisingUser) =
        preferencesRepository.saveFenleliaAdvertisingUserV3(fenleliaAdvertisingUser)

    override fun deleteFenleliaAdvertisingUser() =
        preferencesRepository.deleteFenleliaAdvertisingUser()
}
