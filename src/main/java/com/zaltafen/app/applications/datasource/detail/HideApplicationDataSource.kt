/*
 * Declares a suspending contract for hiding or unhiding an application by id.
 */
package com.zaltafen.app.applications.datasource.detail

interface HideApplicationDataSource {

    suspend fun hideApplication(applicationId: String?, hide: Boolean)
}
