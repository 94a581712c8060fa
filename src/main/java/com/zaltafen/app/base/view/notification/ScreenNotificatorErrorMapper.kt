/*
 * Turns exceptions into localized user-facing text through the context's string resources. Known
 * API, answer and form exceptions map to fixed or exception-supplied messages. Anything else is
 * logged and gets the generic message.
 */
package com.zaltafen.app.base.view.notification

import android.content.Context
import com.zaltafen.app.apply.domain.InvalidAnswerException
import com.zaltafen.app.apply.domain.MissingAnswerException
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import net.zaltafen.mobile.android.R
import timber.log.Timber

class ScreenNotificatorErrorMapper(private val context: Context) {

    fun getErrorMessageFromException(exception: Exception): String {
        return when (exception) {
            is ApiNoInternetException -> context.getString(R.string.error_internet_message)
            is ApiRuntimeControlledException -> getErrorMessageFromException(exception)
            is InvalidAnswerException -> context.getString(R.string.error_apply_invalid_question_message)
            is MissingAnswerException -> context.getString(R.string.error_apply_missing_question_message)
            is FormFieldException -> context.getString(R.string.error_form_field_generic)
            else -> {
                // Only unrecognised exceptions are logged, so unexpected failures are still
                // recorded while the user sees the generic text.
                Timber.e(exception, "Unknown Error")
                context.getString(R.string.error_generic_message)
            }
        }
    }

    private fun getErrorMessageFromException(e: ApiRuntimeControlledException): String {
        // A resource id of 0 means the exception carries no message of its own, so the generic one
        // is used.
        return if (e.localizedMessageResource != 0) {
            context.getString(e.localizedMessageResource)
        } else {
            context.getString(R.string.error_generic_message)
        }
    }
}
