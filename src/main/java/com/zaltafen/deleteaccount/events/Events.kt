/*
 * Builds a form-error event for the delete form; WRONG_PASSWORD, for example, reports
 * "wrong_password".
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.tracking.FormError

fun AccountDeleteFormError(error: AccountDeleteErrorType): Event = FormError(
    formName = "account_delete_form",
    formError = error.key
)
