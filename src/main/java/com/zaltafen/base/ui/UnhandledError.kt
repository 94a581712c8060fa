/*
 * A closed set of unhandled error outcomes: one wraps an ApiRuntimeControlledException, and two
 * are data-free singletons.
 */
package com.zaltafen.base.ui

import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

sealed class UnhandledError {
    class GenericError(val exception: ApiRuntimeControlledException) : UnhandledError()
    object RedirectToLogin : UnhandledError()
    object DeprecatedApp : UnhandledError()
}
