/*
 * Data-free FormErrorEvent subclass, so a type check is the only way to detect it.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent

class InvalidFieldEducationLevelEvent : FormErrorEvent()
