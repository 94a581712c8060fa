/*
 * Empty FormErrorEvent subtype; receivers tell this error apart only by its class.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class InvalidFieldCourseNameEvent : FormErrorEvent()
