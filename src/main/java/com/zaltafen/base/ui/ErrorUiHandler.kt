/*
 * Defines the UI shown on an activity for a request error, a login redirect and the deprecated-app
 * screen.
 */
package com.zaltafen.base.ui

import android.app.Activity

import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

interface ErrorUiHandler {

    fun showGenericRequestError(activity: Activity, error: ApiRuntimeControlledException)

    fun redirectToLogin(activity: Activity)

    fun navigatesToDeprecatedAppScreen(activity: Activity)
}
