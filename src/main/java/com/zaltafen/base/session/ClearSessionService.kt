/*
 * Defines the suspending operation LogoutUseCase calls to clear the stored session.
 */
package com.zaltafen.base.session

interface ClearSessionService {

    suspend fun clearSession()
}
