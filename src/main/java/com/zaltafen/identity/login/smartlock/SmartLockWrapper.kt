/*
 * Declares suspending credential fetch and save operations plus a synchronous setter for the
 * smart-lock status.
 */
package com.zaltafen.identity.login.smartlock

import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.smartlock.status.SmartLockStatus

interface SmartLockWrapper {

    suspend fun requestCredentials(): Identity?
    suspend fun saveCredentials(credentials: Identity, name: String, profilePictureUri: String)
    fun setStatus(smartLockStatus: SmartLockStatus)
}
