/*
 * Data-free FormErrorEvent subclass; receivers distinguish it from other errors only by type.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class MissingMandatoryFieldCourseNameEvent : FormErrorEvent()
