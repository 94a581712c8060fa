/*
 * Empty FormErrorEvent subtype with no date values attached; its class alone identifies it.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class StartingDateIsAfterEndDateEvent : FormErrorEvent()
