/*
 * Storage and refresh contract for the advertising user: read, delete or save the local record,
 * and exchange a V3 request for a new Aauid.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

internal interface FenleliaAdvertisingUserRepository {
    fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser?
    fun deleteFenleliaAdvertisingUser()

    fun saveFenleliaAdvertisingUserV3(fenleliaAdvertisingUser: FenleliaAdvertisingUser)
    fun refreshAauidV3(refreshAauidRequest: RefreshAauidV3Request): RefreshAauidResponse
}
