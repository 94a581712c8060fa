/*
 * Data-free FormErrorEvent subclass; only its class tells receivers which error occurred.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class MissingMandatoryFieldStartingDateEvent : FormErrorEvent()
