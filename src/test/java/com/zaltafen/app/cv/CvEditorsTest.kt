package com.zaltafen.app.cv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zaltafen.app.R
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.experience.ui.EditExperienceActivity
import com.zaltafen.experience.ui.ExperienceParams
import com.zaltafen.personaldata.domain.ObtainPersonalDataUseCase
import com.zaltafen.personaldata.ui.EditPersonalDataActivity
import com.zaltafen.personaldata.ui.EditPersonalDataParams
import com.zaltafen.skill.ui.editcvskill.EditCvSkillActivity
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams
import com.zaltafen.testing.ComposeScreenTest
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CV's Compose editors (experience, skill, personal data), filled in through their fields, pickers and dialogs. */
@RunWith(RobolectricTestRunner::class)
class CvEditorsTest : ComposeScreenTest() {

    @Test
    fun `an experience ending before it starts is refused, a good one and an edited one are stored and the editor closes`() {
        login()
        val add = open(EditExperienceActivity::class.java, EditExperienceActivity.buildIntent(app, ExperienceParams.Add))
        add.awaitText(text(R.string.edit_experience_job_title_label))
        type(R.string.edit_experience_job_title_label, "Camarera")
        tap(R.string.edit_experience_job_level_label, "Estudiante")
        tap(R.string.edit_experience_category_label, "Turismo y restauración")
        tap(R.string.edit_experience_subcategory_label, "Hostelería", "OK")
        type(R.string.edit_experience_company_label, "Bar Sol")
        tap(R.string.edit_experience_without_salary_label)
        tap(R.string.edit_experience_starting_date_label, "OK")
        // The end date moves from the current year to 2019, while the start keeps the value the
        // picker first offers.
        tap(R.string.edit_experience_ending_date_label, LocalDate.now().year.toString(), "2019", "OK")
        tap(R.string.edit_experience_action_save)
        // A refused save leaves the editor open with the Error property set on the ending date
        // field.
        add.await("the ending date's error") { field(R.string.edit_experience_ending_date_label).config.getOrNull(SemanticsProperties.Error) != null }

        // Ticking working currently makes the same form save and close the editor.
        tap(R.string.edit_experience_working_currently_label)
        tap(R.string.edit_experience_action_save)
        add.await("a closed editor") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // Edit(1001) loads a stored experience. Saving it unchanged must not add a second entry.
        val edit = open(EditExperienceActivity::class.java, EditExperienceActivity.buildIntent(app, ExperienceParams.Edit(1001)))
        edit.awaitText("Kotlin")
        tap(R.string.edit_experience_action_save)
        edit.await("a closed editor") { edit.isFinishing }
        val stored = cv().experience.associateBy { it.title }
        // Three titles in all: the stored ones plus the new one, with the edit adding no
        // duplicate.
        assertEquals(setOf("Desarrolladora Android", "Programadora Java", "Camarera"), stored.keys)
        assertEquals("Hostelería", stored.getValue("Camarera").subcategories.single().value)
    }

    @Test
    fun `a skill is added with its level from the suggested names, after an empty save marks the name missing`() {
        login()
        val add = open(EditCvSkillActivity::class.java, EditCvSkillActivity.buildIntent(app, EditCvSkillParams.Add))
        add.awaitText(text(R.string.edit_cv_skill_intro))
        tap(R.string.edit_cv_skill_save)
        // A save with no name leaves an Error on the name field.
        add.await("the name's error") { field(R.string.edit_cv_skill_name_label).config.getOrNull(SemanticsProperties.Error) != null }

        // The field is tapped before typing, and the suggestion menu is looked for only after the
        // typed text.
        tap(R.string.edit_cv_skill_name_label)
        type(R.string.edit_cv_skill_name_label, "Doc")
        add.await("suggested skills") { nodes().any { it.text == "Docker" } }
        tap("Docker")
        tap(R.string.edit_cv_skill_level_label, "Alto")
        // The skill is linked to an experience, picked by a shown text that contains its company.
        tap(add.texts().first { "Appsur Estudio" in it })
        tap(R.string.edit_cv_skill_save)
        add.await("a closed editor") { add.isFinishing }
        val skill = cv().skills.last()
        assertEquals("Docker" to "Alto", skill.skill to skill.level.value)
    }

    @Test
    fun `the personal data editor opens with the stored country, province, gender and document type, and a new name alone is saved`() {
        login()
        val editor = open(EditPersonalDataActivity::class.java, EditPersonalDataActivity.buildIntent(app, EditPersonalDataParams(null, false)))
        editor.awaitText(text(R.string.edit_personal_data_name_label))
        val stored = listOf("España", "Madrid", "Mujer", "DNI")
        val labels = listOf(R.string.edit_personal_data_country_residence_label, R.string.edit_personal_data_province_label,
            R.string.edit_personal_data_gender_label, R.string.edit_personal_data_document_type_label)
        // The four stored values arrive asynchronously. The check passes only when all four show
        // together, in this order.
        editor.await("the stored $stored") { labels.map { field(it).text } == stored }

        type(R.string.edit_personal_data_name_label, "Lucía")
        tap(R.string.auth_save)
        // Saving is asynchronous, so the stored data is read again on each poll.
        val personalData = { runBlocking { koin.get<ObtainPersonalDataUseCase>().obtainPersonalData(null)!! } }
        editor.await("the new name stored") { personalData().name == "Lucía" }
        // A name-only save must keep the other four fields as they were.
        assertEquals(stored, personalData().run { listOf(country, province, gender, documentType) }.map { it?.value })
        assertEquals("Madrid", cv().personalData?.province?.value)
    }

    private fun cv() = runBlocking { koin.get<ObtainCvUseCase>().obtainCv() }.toRightValueOrNull()!!

    private fun text(id: Int) = app.getString(id)

    /** The Compose roots of every window, the topmost (menus, dialogs) first. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<RootForTest> {
        // WindowManagerGlobal's private list of window root views is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Reversed so the newest window, a menu or dialog, is searched first.
        return windows.reversed().flatMap { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<RootForTest>().toList()
        }
    }

    private fun nodes(): List<SemanticsNode> {
        // Each node comes before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Text wins over EditableText when a node has both; null when it has neither.
     */
    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: config.getOrNull(SemanticsProperties.EditableText)?.text

    /** The text field holding the label [id]. */
    private fun field(id: Int): SemanticsNode =
        generateSequence(nodes().first { it.text == text(id) }) { it.parent }.first { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    private fun type(label: Int, value: String) {
        // This sets the text through the SetText action. It throws if the field has no such
        // action.
        field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Taps the field labelled [label], then each of [then] in the menus and dialogs it opens. */
    private fun tap(label: Int, vararg then: String) {
        tap(text(label))
        then.forEach(::tap)
    }

    /** Taps [text] once its menu or dialog shows it (a popup's items may come a frame after it opens). */
    private fun tap(text: String) {
        // A menu fills in as its data arrives: wait for the text, as a user does.
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s. If the text never shows, the first() below throws.
        while (nodes().none { it.text == text } && System.currentTimeMillis() < end) settle()
        // A text field's own OnClick is skipped, so the tap reaches a clickable ancestor of the
        // field.
        val node = generateSequence(nodes().first { it.text == text }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Frames pass; menus and dialogs are laid out as Android's draw pass does, which the host never runs. */
    private fun settle() = repeat(15) {
        // Snapshot changes made outside composition are applied first, so recomposition sees them.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Each of the 15 rounds advances the main looper by 20 ms, 300 ms in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        roots().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(5)
    }
}
