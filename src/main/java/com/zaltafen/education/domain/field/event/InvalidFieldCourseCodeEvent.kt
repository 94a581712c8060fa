/*
 * Empty FormErrorEvent subtype with no data; the class alone identifies this error.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class InvalidFieldCourseCodeEvent : FormErrorEvent()
