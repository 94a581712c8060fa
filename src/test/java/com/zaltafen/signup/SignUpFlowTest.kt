/*
 * Drives the sign-up screens under Robolectric as real activities, hosted by `AppHost`. Compose
 * screens are read and tapped through semantics nodes; view screens are driven through their ids.
 * Each step's successor is taken from the intents a screen started for a result and is started by
 * `next`, which also appends the starting screen to `screens`. At the end, `landsOnTheCvTab` walks
 * that list backwards, handing each finished screen's result to the screen before it, and follows
 * the first screen into the home activity. Once frames are paused, time moves only through the
 * looper idling in `waitFor`, `click` and explicit `idleFor` calls.
 */
package com.zaltafen.signup

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity
import com.zaltafen.base.ui.widget.ExposedDropdownMenu
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.signup.ui.education.SignUpEducationListActivity
import com.zaltafen.signup.ui.education.SignUpEducationListParams
import com.zaltafen.testing.AppHost
import com.zaltafen.testing.semanticsNodes
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-up from the README's start, each step with the user's own input and one mistake the step checks: create
 * account, personal data, "Your CV" (skipped), experience, education, then preferences (asked only of a candidate
 * without experience) and e-mail validation; the results go back as Android hands them, to the screen the app opens.
 * A candidate whose CV filled in studies is told, on the education list, what was filled in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFlowTest : AppHost() {

    /**
     * Screens in the order they were appended; index 0 is the first screen, which is expected to
     * start the home activity once results have been handed back. The order is what
     * `landsOnTheCvTab` relies on.
     */
    private val screens = mutableListOf<Activity>()

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `a new candidate with an experience signs up through every step and lands on the CV tab`() {
        val experience = upToExperience("marta.lopez@example.com")
        // "Yes" means the candidate has experience; saving the empty form should produce exactly
        // three field errors.
        experience.tapTrimmed("Yes")
        experience.tap("Save")
        experience.waitFor("the experience form's field errors") { experience.errors() == 3 }
        // The absence of the `Disabled` property is what marks the button as enabled.
        assertTrue("Save stays enabled after a refused save", experience.node("Save").config.getOrNull(SemanticsProperties.Disabled) == null)
        experience.type("Job title", "Camarera")
        experience.type("Company", "Bar Sol")
        val month = experience.dialogOf {
            // Walks up from the "Start date" label to the node described as "Dropdown menu";
            // `dialogOf` returns the picker that the click opens.
            experience.nodes().first { it.text == "Start date" }.ancestor { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Dropdown menu") }.click()
        }
        // Confirms the picker's preselected value.
        month.nodes().first { it.text == "OK" }.ancestor { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        experience.tap("Save")

        val education = next(experience) as AppCompatActivity
        // The action bar subtitle is the step counter; education is step 5 of 6.
        assertEquals("5/6", education.supportActionBar?.subtitle)
        education.waitFor("the education form") { education.findViewById<View>(R.id.save).isEnabled }
        education.findViewById<View>(R.id.save).performClick()
        education.waitFor("the level's error") { education.error(R.id.education_level) != null }
        // Level is the dropdown position, so 1 is the second entry; the years must exist in the
        // picker's year list, or `pickMonthYear` throws.
        education.fillEducation(level = 1, course = "ESO", from = "2008", to = "2012", centre = "IES Cervantes")
        education.findViewById<View>(R.id.save).performClick()

        val validation = next(education)
        // The subtitle is formatted with the candidate's address and the sender's address, the
        // same way the screen formats it.
        val message = validation.getString(R.string.state_signup_verifymail_subtitle, "marta.lopez@example.com", "noreply@jobsite.example")
        validation.waitFor(message) { message in texts(validation.window.decorView) }
        // The first link is kept so the wait below can tell when the backend holds a different
        // one.
        val link = backend.validationCode("marta.lopez@example.com")
        // Moves the main looper's clock 15 seconds before resend is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        validation.findViewById<View>(R.id.bt_signup_validation_resend).performClick()
        validation.waitFor("a new validation link") { backend.validationCode("marta.lopez@example.com") != link }
        landsOnTheCvTab(validation)

        val cv = runBlocking { GlobalContext.get().get<ObtainCVDataSource>().obtainCV() }
        assertEquals("612345678", cv.cvPersonalDataModel?.mobilePhone)
        assertEquals(listOf("Camarera"), cv.cvExperienceModels.map { it.job })
        assertEquals(listOf("IES Cervantes"), cv.cvEducationModels.map { it.institutionName })
    }

    @Test
    fun `a new candidate without experience or studies gives the search preferences, then validation`() {
        val experience = upToExperience("pablo.ruiz@example.com")
        experience.tapTrimmed("No")
        // Answering "No" adds a second question with its own "No"; the wait for two matches keeps
        // index 1 below from pointing at nothing.
        experience.waitFor("the question for earlier work") { experience.nodes().count { it.text?.trim() == "No" } == 2 }
        experience.nodes().filter { it.text?.trim() == "No" }[1].ancestor { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        experience.tap("Save")

        val education = next(experience)
        education.waitFor("the education form") { education.findViewById<View>(R.id.save).isEnabled }
        education.findViewById<CompoundButton>(R.id.specifyEducation).isChecked = false
        education.findViewById<View>(R.id.save).performClick()

        val preferences = next(education)
        preferences.tap("Save")
        // Saving empty preferences should produce exactly two "Add at least one" messages.
        preferences.waitFor("the preferences' field errors") { preferences.nodes().count { it.text?.startsWith("Add at least one") == true } == 2 }
        val jobTitles = preferences.dialogOf { preferences.tap("Add") }
        // Types a partial title into the dialog's first node that accepts text, so that the
        // suggestion list has to be filled from it.
        jobTitles.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Camarer"))
        // Each poll lays the dialog out again before reading, since its list items appear only
        // after a layout.
        preferences.waitFor("the job-title suggestion") { jobTitles.layout(); jobTitles.nodes().any { it.text == "Camarero/a" } }
        jobTitles.nodes().first { it.text == "Camarero/a" }.ancestor { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        val provinces = preferences.dialogOf { preferences.tap("Add province") }
        preferences.waitFor("the provinces") { provinces.layout(); provinces.nodes().any { it.text == "Madrid" } }
        provinces.nodes().first { it.text == "Madrid" }.ancestor { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        preferences.tap("Save")

        landsOnTheCvTab(next(preferences))
        val cv = runBlocking { GlobalContext.get().get<ObtainCVDataSource>().obtainCV() }
        assertEquals(listOf("Sin estudios"), cv.cvEducationModels.map { it.educationLevel?.value })
        val preferencesSaved = runBlocking { GlobalContext.get().get<GetCvPreferencesUseCase>().obtainCvPreferencesV2() }
        // Searches the whole result's `toString`, so this checks that both values are present but
        // not which field holds them.
        assertTrue(preferencesSaved.toString(), "Camarero/a" in preferencesSaved.toString() && "Madrid" in preferencesSaved.toString())
    }

    @Test
    fun `the resend countdown runs again when the validation screen comes back to the front`() {
        upToExperience("lucia.gil@example.com")
        // Builds the validation screen directly instead of reaching it through `next`, so it is
        // not added to `screens`.
        val screen = Robolectric.buildActivity(SignupValidationActivity::class.java, SignupValidationActivity.buildIntent(app, false, false)).setup()
        val validation = screen.get()
        val message = validation.getString(R.string.state_signup_verifymail_subtitle, "lucia.gil@example.com", "noreply@jobsite.example")
        validation.waitFor(message) { message in texts(validation.window.decorView) }

        // Runs the full background-and-return lifecycle; the following 16 seconds of looper time
        // are expected to re-enable resend.
        screen.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue("resend is enabled again", validation.findViewById<View>(R.id.bt_signup_validation_resend).isEnabled)
    }

    @Test
    fun `a candidate whose CV filled in studies is told, on the education list, what was filled in`() {
        // Takes the log-in branch of the country screen instead of sign-up.
        val login = tapToNext(startToChooseCountry(), R.id.countryLogin, forResult = true)
        login.findViewById<TextInputLayout>(R.id.loginEmailField).editText!!.setText("laura.garcia@example.com")
        login.findViewById<TextInputLayout>(R.id.loginPasswordField).editText!!.setText("Empleo2024!")
        login.findViewById<View>(R.id.loginButton).performClick()
        login.waitFor("the log-in") { login.isFinishing }
        // Frames are paused only now, after the log-in, so the education list starts with a paused
        // clock.
        ShadowChoreographer.setPaused(true)
        // The parameters ask for two studies and skip the interest step; the sheet under test is
        // shown on this list.
        val education = start(SignUpEducationListActivity.buildIntent(app, SignUpEducationListParams("e7c1a9f05b3d4c28", skipInterest = true, educationCount = 2)))
        education.waitFor("the suggestions sheet") { education.nodes().any { it.text == "We filled in your profile" } }
        // The bullets are read from content descriptions, joined per node; the filter keeps the
        // three expected lines, and `assertEquals` also checks their order.
        val bullets = education.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() }
        assertEquals(
            listOf("We took this information from your CV", "Check each item and complete what is missing", "You can edit it later in your CV"),
            bullets.filter { it.startsWith("We took") || it.startsWith("Check each") || it.startsWith("You can edit") }
        )
        assertTrue("the sheet's button is labelled", education.nodes().any { it.text == "Got it" })
    }

    /** From the start to the experience step: create account, personal data (sent empty first), "Your CV" skipped. */
    private fun upToExperience(email: String): Activity {
        // The country screen goes first in `screens`, so index 0 is the one expected to open the
        // home activity.
        val country = startToChooseCountry().also { screens += it }
        // From here frames come only when the test advances the clock, so endless animations (loading) end too.
        ShadowChoreographer.setPaused(true)
        val create = tapToNext(country, R.id.countrySignup, forResult = true).also { screens += it }
        // Drops intents already recorded on the create screen, so that `next(create)` sees only
        // what the "Create account" tap starts.
        shadowOf(create).clearNextStartedActivities()
        create.type("Name", "Marta")
        create.type("Surname", "López")
        create.type("Email", email)
        create.type("Password", "Rq7vLm2pXc")
        create.tap("Create account")

        val personal = next(create)
        personal.tap("Continue")
        // Continuing with an empty form should produce at least four field errors.
        personal.waitFor("the personal data's field errors") { personal.errors() >= 4 }
        // The date field opens its picker on focus, so the `RequestFocus` action of the nearest
        // ancestor that has one is invoked.
        personal.nodes().first { it.text == "Date of birth" }.ancestor { it.config.getOrNull(SemanticsActions.RequestFocus) != null }
            .config[SemanticsActions.RequestFocus].action!!.invoke()
        personal.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 4, 12) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        personal.waitFor("the birth date") { personal.nodes().any { it.field == "12 May 1995" } }
        personal.type("Phone", "612345678")
        personal.type("Postal code", "28013")
        // The province is filled from the postal code; "Madrid" must appear before the city is
        // typed.
        personal.waitFor("the province of the postal code") { personal.nodes().any { it.field == "Madrid" } }
        personal.type("City", "Madrid")
        personal.tap("Continue")

        val personalCv = next(personal)
        personalCv.tap("Skip")
        // The screen started from "Your CV" after "Skip" is the experience step that callers
        // continue on.
        return next(personalCv)
    }

    /** Leaves the validation screen; each screen hands its result to the one that started it, the last opens the CV tab. */
    private fun landsOnTheCvTab(validation: Activity) {
        // The validation screen is appended last, so the loop below starts from it.
        screens += validation
        (validation as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        // From the last entry down to index 1, each screen must already be finishing before
        // `returnResult` passes its result to the entry before it.
        for (i in screens.lastIndex downTo 1) {
            assertTrue("${screens[i].javaClass.simpleName} finished", screens[i].isFinishing)
            returnResult(screens[i - 1], screens[i])
        }
        // The first screen must have started the home activity with `navigation_section` set to
        // the CV tab.
        val landed = shadowOf(screens[0]).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, landed.component?.className)
        assertEquals(R.id.nav_cv, landed.getIntExtra("navigation_section", 0))
        val home = start(landed)
        // Stops waiting when the home either finishes or shows the new CV's name; the 5 seconds
        // that follow and the `isFinishing` check catch a home that shows the CV and then closes.
        home.waitFor("the new CV") { home.isFinishing || "Marta López" in texts(home.window.decorView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse("the CV tab finished", home.isFinishing)
        assertTrue("Marta López" in texts(home.window.decorView))
    }

    private fun AppCompatActivity.fillEducation(level: Int, course: String, from: String, to: String, centre: String) {
        (findViewById<ExposedDropdownMenu>(R.id.education_level).editText as AutoCompleteTextView).onItemClickListener.onItemClick(null, null, level, level.toLong())
        waitFor("the course field") { findViewById<View>(R.id.course_name_layout).isShown }
        findViewById<TextView>(R.id.course_name).text = course
        findViewById<TextView>(R.id.institution).text = centre
        pickMonthYear(R.id.starting_date, from)
        pickMonthYear(R.id.finishing_date, to)
    }

    private fun AppCompatActivity.pickMonthYear(field: Int, year: String) {
        findViewById<View>(field).performClick()
        waitFor("the month picker") { supportFragmentManager.findFragmentByTag("MONTH_YEAR_PICKER_DIALOG_FRAGMENT") != null }
        val picker = (supportFragmentManager.findFragmentByTag("MONTH_YEAR_PICKER_DIALOG_FRAGMENT") as DialogFragment).dialog as AlertDialog
        val years = picker.findViewById<ExposedDropdownMenu>(R.id.s_year)!!.editText as AutoCompleteTextView
        // `first` throws when the year is not in the list, so an out-of-range year fails here.
        val index = (0 until years.adapter.count).first { years.adapter.getItem(it).toString() == year }
        years.onItemClickListener.onItemClick(null, null, index, index.toLong())
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the picker closed") { supportFragmentManager.findFragmentByTag("MONTH_YEAR_PICKER_DIALOG_FRAGMENT") == null }
    }

    private fun Activity.error(layout: Int) = findViewById<TextInputLayout>(layout).error

    /** The screen [from] starts next, for a result, run as Android runs it. */
    private fun next(from: Activity): Activity {
        // `peek` waits without consuming the intent; the intent is taken on the next lines.
        from.waitFor("a started screen") { shadowOf(from).peekNextStartedActivityForResult() != null }
        screens += from
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        // Clearing keeps any intent still queued on `from` from being handed to a later
        // `next(from)`.
        shadowOf(from).clearNextStartedActivities()
        return start(intent)
    }

    /** The dialog that [action] on this screen opens. */
    private fun Activity.dialogOf(action: () -> Unit): Dialog {
        // Remembering the previous latest dialog lets the wait below ignore a dialog that was
        // already open before `action` ran.
        val before = ShadowDialog.getLatestDialog()
        action()
        waitFor("a dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Runs up to 200 rounds: flush Compose snapshot changes, advance the main looper 50 ms, check,
     * then sleep 20 ms of real time. That is at most 10 seconds of looper time before it fails,
     * listing each node's text or field value.
     */
    private fun Activity.waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what in ${nodes().mapNotNull { it.text ?: it.field }}")
    }

    // Compose screens, read and tapped through their semantics.
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.nodes() = semanticsNodes(window.decorView)
    private fun Dialog.nodes() = semanticsNodes(window!!.decorView)

    /** Lays a dialog's Compose content out again (Robolectric does not for dialog windows), so its lists show their items. */
    private fun Dialog.layout() = roots(window!!.decorView).forEach { it.measureAndLayoutForTest() }

    /**
     * A node's text parts joined into one string, or null when it has none; `field` is the
     * editable content of input nodes.
     */
    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString()
    private val SemanticsNode.field get() = config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun Activity.errors() = nodes().count { it.config.getOrNull(SemanticsProperties.Error) != null }

    /**
     * Starts at the node itself, so a node that matches is returned as is; `first` throws if no
     * node up to the root matches.
     */
    private fun SemanticsNode.ancestor(test: (SemanticsNode) -> Boolean) = generateSequence(this) { it.parent }.first(test)

    private fun SemanticsNode.click() {
        // `!!` fails when the node lists an `OnClick` entry without an action; the 50 ms of idling
        // afterwards lets the click's work run.
        config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun Activity.node(text: String): SemanticsNode {
        waitFor(text) { nodes().any { it.text == text } }
        // Returns the nearest clickable ancestor of the first node with exactly this text, so
        // tapping a label reaches its button.
        return nodes().first { it.text == text }.ancestor { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun Activity.tap(text: String) = node(text).click()

    /**
     * Like `tap`, but matches text with surrounding whitespace trimmed.
     */
    private fun Activity.tapTrimmed(text: String) {
        waitFor(text) { nodes().any { it.text?.trim() == text } }
        nodes().first { it.text?.trim() == text }.ancestor { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
    }

    private fun Activity.type(label: String, value: String) {
        waitFor(label) { nodes().any { it.text == label } }
        // Writes through the `SetText` action of the nearest ancestor that has one, starting at
        // the label's own node.
        nodes().first { it.text == label }.ancestor { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Done when some field shows the value, or shows only '•' characters, which covers masked
        // password input.
        waitFor("$value in $label") { nodes().any { it.field == value || it.field?.all { c -> c == '•' } == true } }
    }
}
