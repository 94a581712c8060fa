/*
 * Empty FormErrorEvent subtype, distinct from InvalidFieldStartDateEvent, so each needs its own
 * type check.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class InvalidFieldStartingDateEvent : FormErrorEvent()
