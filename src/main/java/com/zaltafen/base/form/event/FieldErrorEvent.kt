/*
 * Sealed base for form errors that are tied to one field.
 */
package com.zaltafen.base.form.event

import com.zaltafen.base.form.FieldType

sealed class FieldErrorEvent : FormErrorEvent() {
    abstract val fieldType: FieldType
}
