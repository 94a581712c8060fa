package com.zaltafen.signup

import com.zaltafen.signup.domain.experience.SignUpExperienceValidator
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField.EndingDate
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-up experience form: the end date is required unless working now, and must follow the start. */
class SignUpExperienceValidatorTest {

    private val start = LocalDate.of(2020, 3, 1)
    /**
     * No end date and not working currently: the form as first filled.
     */
    private val form = EditSignUpExperienceFormData(jobTitle = "Camarero", company = "Bar Sol", startingDate = start)

    @Test
    fun `a finished job needs an end date after its start, a current job none`() {
        val validator = SignUpExperienceValidator()
        // Empty is checked with "in", as other end-date errors may come with it.
        assertTrue(EndingDate.Error.Empty in validator.validate(form).endingDate)
        // A date before the start gives this error alone, not Empty as well.
        assertEquals(setOf(EndingDate.Error.NotAfterStartingDate), validator.validate(form.copy(endingDate = start.minusMonths(1))).endingDate)
        assertFalse(validator.validate(form.copy(endingDate = start.plusYears(1))).hasErrors)
        // Working currently lifts the end-date rule entirely.
        assertFalse(validator.validate(form.copy(workingCurrently = true)).hasErrors)
    }
}
