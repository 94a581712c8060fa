package com.zaltafen.experience

import com.zaltafen.base.country.Italy
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.domain.ExperienceValidator
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.EditExperienceFormErrors
import com.zaltafen.experience.domain.model.EditExperienceFormField.EndingDate
import com.zaltafen.experience.domain.model.EditExperienceFormField.ManagerLevel
import com.zaltafen.experience.domain.model.EditExperienceFormField.SalaryMax
import com.zaltafen.experience.domain.model.EditExperienceFormField.Staff
import com.zaltafen.experience.domain.model.ExperienceSalary
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.testing.LiveGraphTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CV experience form: level-dependent fields per country, the end date against the start, and the salary range. */
@RunWith(RobolectricTestRunner::class)
class ExperienceValidatorTest : LiveGraphTest() {

    /**
     * Levels differ only by id, which is what the validator's rules go by.
     */
    private fun level(id: Int) = DictionaryItem(id, "l$id", "Level $id")
    private val item = DictionaryItem(1, "k", "v")
    private val form = EditExperienceFormData(jobTitle = "Camarero", level = level(2), category = item, subCategories = listOf(item), company = "Bar Sol",
        startingDate = LocalDate.of(2020, 3, 1), workingCurrently = true)

    @Test
    fun `manager level and staff are required by level and country, the end date must not precede the start, min salary not above max`() {
        val validator = koin.get<ExperienceValidator>()
        // At level 2 with a current job there is no end date, manager level or staff to require.
        assertFalse(validator.validate(form).hasErrors)
        // Level 3 adds the manager level; level 5 adds staff as well, in the country selected
        // before the switch below.
        assertEquals(EditExperienceFormErrors(managerLevel = setOf(ManagerLevel.Error.Empty)), validator.validate(form.copy(level = level(3))))
        assertEquals(EditExperienceFormErrors(managerLevel = setOf(ManagerLevel.Error.Empty), staff = setOf(Staff.Error.Empty)), validator.validate(form.copy(level = level(5))))

        // The end date is needed only when not working currently, and must not be earlier than the
        // start.
        assertEquals(setOf(EndingDate.Error.Empty), validator.validate(form.copy(workingCurrently = false)).endingDate)
        assertEquals(setOf(EndingDate.Error.BeforeStartingDate), validator.validate(form.copy(workingCurrently = false, endingDate = LocalDate.of(2020, 2, 1))).endingDate)

        // Min above max; the check runs even with withoutSalary set.
        val reversed = ExperienceSalary(withoutSalary = true, min = DictionaryItem(8, "30.000", "30.000 €"), max = DictionaryItem(7, "25.000", "25.000 €"))
        assertEquals(setOf(SalaryMax.Error.LowerThanMin), validator.validate(form.copy(salary = reversed)).salaryMax)
        // At level 1 the same reversed range is not reported.
        assertEquals(emptySet<SalaryMax.Error>(), validator.validate(form.copy(level = level(1), salary = reversed)).salaryMax)

        // The validator reads the stored country on each validation, so the same instance follows
        // the switch: in Italy level 3 needs no manager level.
        koin.get<CountryDataSource>().storeCountrySelected(Italy)
        assertFalse(validator.validate(form.copy(level = level(3))).hasErrors)
    }
}
