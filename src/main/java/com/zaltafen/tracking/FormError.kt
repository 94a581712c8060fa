/*
 * Analytics event named "Form Error" that carries the form name and the error text as the
 * form_name and form_error properties.
 */
package com.zaltafen.tracking

import com.zaltafen.base.analytics.Event

class FormError(private val formName: String, private val formError: String) : Event(
    eventName = "Form Error",
    properties = arrayOf(
        "form_name" to formName,
        "form_error" to formError
    )
)
