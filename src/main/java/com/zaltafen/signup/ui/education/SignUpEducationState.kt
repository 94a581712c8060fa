/*
 * Pairs one sign-up education entry with its available course and its validation errors, which may
 * be empty.
 */
package com.zaltafen.signup.ui.education

import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.signup.domain.education.model.SignUpEducation

data class SignUpEducationState(val signUpEducation: SignUpEducation, val availableCourse: AvailableCourse, val errors: List<EducationValidationError>)
