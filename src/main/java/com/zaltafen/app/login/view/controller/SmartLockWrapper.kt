/*
 * Suspending contract for loading and storing Smart Lock login credentials; requesting may yield
 * null.
 */
package com.zaltafen.app.login.view.controller

import com.zaltafen.app.login.domain.model.LoginCredentials

interface SmartLockWrapper {
    suspend fun requestCredentials(): LoginCredentials?
    suspend fun saveCredentials(credential: LoginCredentials, name: String, profilePictureUri: String)
}
