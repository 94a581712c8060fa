package com.zaltafen.education

import com.zaltafen.base.domain.Either
import com.zaltafen.cv.data.di.CvDataModule
import com.zaltafen.cv.domain.di.CvDomainModule
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.data.di.EducationDataModule
import com.zaltafen.education.domain.EditEducationValidator
import com.zaltafen.education.domain.di.EducationDomainModule
import com.zaltafen.education.domain.model.EditEducationError
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EditEducationFormErrors
import com.zaltafen.education.domain.model.EditEducationFormField.Course
import com.zaltafen.education.domain.model.EditEducationFormField.CourseName
import com.zaltafen.education.domain.model.EditEducationFormField.EndingDate
import com.zaltafen.education.domain.model.EditEducationFormField.Level
import com.zaltafen.education.domain.model.EditEducationFormField.StartingDate
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EditEducationUseCase
import com.zaltafen.education.domain.usecase.EducationDateFormat.DateRange
import com.zaltafen.education.domain.usecase.EducationDateFormat.ObtainedDate
import com.zaltafen.app.baselegacy.koin.features.candidateModules
import com.zaltafen.testing.AppKoinTest
import com.zaltafen.app.baselegacy.koin.modules.DatesModule
import com.zaltafen.testing.appModuleStandIns
import com.zaltafen.app.baselegacy.koin.features.dictionaryModules
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CV education: the form is checked against the fields its course type shows, then saved; the backend's refusals come back as field errors. */
@RunWith(RobolectricTestRunner::class)
class EditEducationTest : AppKoinTest() {

    private val master = DictionaryItem(7, "master", "Máster")
    private val form = EditEducationFormData(level = master, specialty = EducationSpecialtyValue.Text("Máster en IA"),
        startingDate = LocalDate.of(2020, 9, 1), endingDate = LocalDate.of(2021, 6, 30), trainingCenter = "UNED")

    @Test
    fun `a valid education is saved to the CV, and the backend's missing end date comes back as that field's error`() = runBlocking {
        val koin = koin(EducationDomainModule(), EducationDataModule(), DatesModule(), CvDataModule(), CvDomainModule.invoke(), appModuleStandIns, *(candidateModules + dictionaryModules).toTypedArray())
        koin.login()
        val edit = koin.get<EditEducationUseCase>()
        assertTrue(edit.editEducation(null, form, AvailableCourse.TextCourse(DateRange)) is Either.Right)
        assertEquals(Either.Left(EditEducationError.Validation(EditEducationFormErrors(endingDate = setOf(EndingDate.Error.Empty)))),
            edit.editEducation(null, form.copy(endingDate = null), null))
    }

    @Test
    fun `only the fields the course type shows are required`() {
        val validator = EditEducationValidator()
        assertEquals(EditEducationFormErrors(level = setOf(Level.Error.Empty)), validator.validate(EditEducationFormData(), null))
        assertEquals(EditEducationFormErrors(courseName = setOf(CourseName.Error.Empty), startingDate = setOf(StartingDate.Error.Empty), endingDate = setOf(EndingDate.Error.Empty)),
            validator.validate(form.copy(specialty = EducationSpecialtyValue.Text(" "), startingDate = null, endingDate = null), AvailableCourse.TextCourse(DateRange)))
        assertEquals(EditEducationFormErrors(course = setOf(Course.Error.Empty)),
            validator.validate(form.copy(endingDate = null, studyingCurrently = true), AvailableCourse.DictionaryCourse(DateRange)))
        assertEquals(EditEducationFormErrors(endingDate = setOf(EndingDate.Error.Empty)),
            validator.validate(form.copy(startingDate = null, endingDate = null, studyingCurrently = true), AvailableCourse.NoCourse(ObtainedDate)))
    }
}
