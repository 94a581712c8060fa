/*
 * Drives the CV education editor in Robolectric against the shared test graph. The editor is
 * opened with the intent the contract builds, and the test waits on its views. It saves through
 * the save menu item and then reads the CV back from the data source to see what was stored. The
 * later tests skip the screen and call the use cases and the validator directly. That lets a
 * refusal be checked both as a form field error and as an error returned from the backend. Every
 * test except the validator one calls login() first, because the use cases and the editor work on
 * the logged-in user's CV.
 */
package com.zaltafen.education

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.app.cvedit.education.view.EditEducationLegacyActivity
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.domain.Either
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.EditEducationValidator
import com.zaltafen.education.domain.model.EditEducationError
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EditEducationFormErrors
import com.zaltafen.education.domain.model.EditEducationFormField.Course
import com.zaltafen.education.domain.model.EditEducationFormField.CourseName
import com.zaltafen.education.domain.model.EditEducationFormField.EndingDate
import com.zaltafen.education.domain.model.EditEducationFormField.Level
import com.zaltafen.education.domain.model.EditEducationFormField.StartingDate
import com.zaltafen.education.domain.model.EducationModel
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EditEducationUseCase
import com.zaltafen.education.domain.usecase.SaveEducationResult
import com.zaltafen.education.domain.usecase.SaveEducationUseCase
import com.zaltafen.education.domain.usecase.EducationDateFormat.DateRange
import com.zaltafen.education.domain.usecase.EducationDateFormat.ObtainedDate
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.testing.ComposeScreenTest
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * CV education: the CV tab's editor (the legacy form, the flag's default) checks the form and stores it at the backend;
 * the Compose form's rules, and the backend's refusals coming back as field errors.
 */
@RunWith(RobolectricTestRunner::class)
class EditEducationTest : ComposeScreenTest() {

    private val master = DictionaryItem(7, "master", "Máster")
    /**
     * A complete, valid form for a text course with a date range: level, specialty text, start
     * before end, and a centre. Each case below uses copy() to break only the fields it checks, so
     * every other field stays valid.
     */
    private val form = EditEducationFormData(level = master, specialty = EducationSpecialtyValue.Text("Máster en IA"),
        startingDate = LocalDate.of(2020, 9, 1), endingDate = LocalDate.of(2021, 6, 30), trainingCenter = "UNED")

    /** The editor as the CV tab opens it. */
    private fun editor(params: EducationParams): EditEducationLegacyActivity =
        open(EditEducationLegacyActivity::class.java, koin.get<EditEducationContract>().createIntent(app, params))

    /**
     * Goes through onOptionsItemSelected with a fake menu item carrying the save id, which is the
     * same handler a toolbar tap reaches, so no inflated menu is needed.
     */
    private fun Activity.save() = onOptionsItemSelected(RoboMenuItem(R.id.action_save))

    @Test
    fun `an empty education shows the level's error, an edited centre is stored`() {
        login()
        val add = editor(EducationParams.Add(EventOrigin.CV))
        // Save is pressed only once the level field is shown, so the form has been built before it
        // is checked.
        add.await("the form") { add.findViewById<TextInputLayout>(R.id.education_level).isShown }
        add.save()
        // An empty Add form fails on the level, and its text must be exactly the error_must
        // string.
        add.await("the level's error") { add.findViewById<TextInputLayout>(R.id.education_level).error == add.getString(R.string.error_must) }
        // A refused save leaves the activity open.
        assertFalse(add.isFinishing)

        // 701 is the id of an education already in the backend's CV. Editing loads it into the
        // fields.
        val edit = editor(EducationParams.Edit(EventOrigin.CV, 701))
        val centre = edit.findViewById<TextView>(R.id.institution)
        // The new name is typed only after the load has filled the centre field, so the loaded
        // value cannot replace it.
        edit.await("the loaded education") { centre.text.toString() == "Universidad de Alcalá" }
        centre.text = "Universidad Complutense"
        edit.save()
        edit.await("the saved education") { edit.isFinishing }
        // A successful save both finishes the editor and sets RESULT_OK for the screen that opened
        // it.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // single() fails the test if the CV holds no education with that id, or more than one.
        val stored = runBlocking { koin.get<ObtainCVDataSource>().obtainCV() }.cvEducationModels.single { it.id == 701L }
        assertEquals("Universidad Complutense", stored.institutionName)
        // The level key is still the loaded one, so changing only the centre keeps the other
        // stored fields.
        assertEquals("grado", stored.educationLevel?.key)
    }

    @Test
    fun `an edit the form refuses still asks before closing, and an end date next year can be picked again`() {
        login()
        val thisYear = LocalDate.now().year
        // Stores an education through the use case, bypassing the form, with an end date in the
        // next calendar year (for example, June 30th of 2027 when run in 2026).
        runBlocking { koin.get<EditEducationUseCase>().editEducation(null, form.copy(endingDate = LocalDate.of(thisYear + 1, 6, 30)), AvailableCourse.TextCourse(DateRange)) }
        // The education is found by its centre, which relies on it being the only one in the CV
        // with that name.
        val id = runBlocking { koin.get<ObtainCVDataSource>().obtainCV() }.cvEducationModels.single { it.institutionName == "UNED" }.id!!
        val edit = editor(EducationParams.Edit(EventOrigin.CV, id))
        edit.await("the loaded education") { edit.findViewById<TextView>(R.id.institution).text.toString() == "UNED" }
        edit.findViewById<View>(R.id.finishing_date).performClick()
        edit.await("the end date picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        edit.await("an end date of this year") { "$thisYear" in edit.findViewById<TextView>(R.id.finishing_date).text.toString() }

        val enrolled = edit.findViewById<CompoundButton>(R.id.studing_currently)
        enrolled.isChecked = true
        // Saving must now fail on the end date, and the refusal may show a dialog, so the latest
        // one is remembered next.
        enrolled.isChecked = false // the end date is gone now
        edit.save()
        edit.await("the end date's error") { edit.findViewById<TextInputLayout>(R.id.finishing_date_layout).error != null }
        // The dialog shown so far is kept so the discard question can be told apart from it by
        // identity, not by content.
        val refused = ShadowDialog.getLatestDialog()
        edit.onBackPressedDispatcher.onBackPressed()
        edit.await("the discard question") { ShadowDialog.getLatestDialog().let { it !== refused && it?.isShowing == true } }
        // Back on an edited, refused form asks first and does not close the editor.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun `a valid education is saved to the CV, and the backend's refusals come back as field errors in both forms`() = runBlocking {
        login()
        val edit = koin.get<EditEducationUseCase>()
        // A valid form with a null first argument is stored, and the use case answers Right.
        assertTrue(edit.editEducation(null, form, AvailableCourse.TextCourse(DateRange)) is Either.Right)
        // With no end date and a null course type, the only error is the empty end date, wrapped
        // in Validation. Equality means any extra field error breaks the assertion.
        assertEquals(Either.Left(EditEducationError.Validation(EditEducationFormErrors(endingDate = setOf(EndingDate.Error.Empty)))),
            edit.editEducation(null, form.copy(endingDate = null), null))

        val unknownLevel = EducationModel(educationLevel = DictionaryItem(99, "oposiciones", "Oposiciones"), finishingDate = Date())
        // The save use case passes the backend's refusal through as a list of validation errors.
        // The cast fails the test on any other result.
        val refused = koin.get<SaveEducationUseCase>().saveEducation(unknownLevel, AvailableCourse.NoCourse(ObtainedDate))
        assertEquals(listOf(EducationValidationError.InvalidFieldEducationLevel), (refused as SaveEducationResult.Error).errors)
    }

    @Test
    fun `only the fields the course type shows are required`() {
        // Built directly: the validator needs no graph and no login.
        val validator = EditEducationValidator()
        // With no course type, an empty form fails only on the level, so course, name and dates
        // are not required.
        assertEquals(EditEducationFormErrors(level = setOf(Level.Error.Empty)), validator.validate(EditEducationFormData(), null))
        // For a text course with a date range, a blank specialty (" ") counts as empty, and both
        // dates are required.
        assertEquals(EditEducationFormErrors(courseName = setOf(CourseName.Error.Empty), startingDate = setOf(StartingDate.Error.Empty), endingDate = setOf(EndingDate.Error.Empty)),
            validator.validate(form.copy(specialty = EducationSpecialtyValue.Text(" "), startingDate = null, endingDate = null), AvailableCourse.TextCourse(DateRange)))
        // For a dictionary course, a Text specialty does not fill the course. With
        // studyingCurrently set, a missing end date is no error.
        assertEquals(EditEducationFormErrors(course = setOf(Course.Error.Empty)),
            validator.validate(form.copy(endingDate = null, studyingCurrently = true), AvailableCourse.DictionaryCourse(DateRange)))
        // With no course and an obtained date, the start date is not required. The end date still
        // is, even while studyingCurrently is set.
        assertEquals(EditEducationFormErrors(endingDate = setOf(EndingDate.Error.Empty)),
            validator.validate(form.copy(startingDate = null, endingDate = null, studyingCurrently = true), AvailableCourse.NoCourse(ObtainedDate)))
    }
}
