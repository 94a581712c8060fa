/*
 * Empty FormErrorEvent subtype, distinct from MissingMandatoryFieldEndDateEvent, so each needs its
 * own type check.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class MissingMandatoryFieldFinishingDateEvent : FormErrorEvent()
