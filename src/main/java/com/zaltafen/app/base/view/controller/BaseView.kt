package com.zaltafen.app.base.view.controller

import androidx.lifecycle.LifecycleOwner
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

/**
 * A screen the presenters drive; the presenter binds to its lifecycle and routes the API errors it
 * does not handle to these calls.
 */
interface BaseView : LifecycleOwner {

    /**
     * Every screen must implement this and showGenericRequestError; only the last two calls have
     * defaults.
     */
    fun openApiDownScreen()

    fun showGenericRequestError(error: ApiRuntimeControlledException)

    /** Screens that cannot leave on their own keep the user where they are. */
    fun redirectToLogin() {}

    fun navigatesToDeprecatedAppScreen() {}
}
