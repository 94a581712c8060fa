/*
 * Turns an exception into a user-facing string from app resources. A missing connection gets the
 * internet message, a controlled API error gets its own localized resource, and anything else gets
 * the generic message. Only the unrecognized case is logged.
 */
package com.zaltafen.app.baselegacy.view.notification

import android.content.Context
import com.zaltafen.app.R
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import timber.log.Timber

class ScreenNotificatorErrorMapper(private val context: Context) {

    fun getErrorMessageFromException(exception: Exception): String {
        return when (exception) {
            is ApiNoInternetException -> context.getString(R.string.error_internet_message)
            is ApiRuntimeControlledException -> getErrorMessageFromException(exception)
            else -> {
                Timber.e(exception, "Unknown Error")
                context.getString(R.string.error_generic_message)
            }
        }
    }

    private fun getErrorMessageFromException(apiRuntimeControlledException: ApiRuntimeControlledException): String {
        // Zero is never a valid resource id, so it marks an exception without its own message and
        // falls back to the generic text.
        return if (apiRuntimeControlledException.localizedMessageResource != 0) {
            context.getString(apiRuntimeControlledException.localizedMessageResource)
        } else {
            context.getString(R.string.error_generic_message)
        }
    }

}
