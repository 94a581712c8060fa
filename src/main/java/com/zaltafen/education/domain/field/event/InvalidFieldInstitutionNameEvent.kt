/*
 * Empty FormErrorEvent subtype; it carries no message or field value, only its type.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class InvalidFieldInstitutionNameEvent : FormErrorEvent()
