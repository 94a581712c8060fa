package com.zaltafen.app.cv

import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import com.zaltafen.app.R
import com.zaltafen.app.cvedit.futurejob.view.activity.phone.EditCvFutureJobActivity
import com.zaltafen.app.cvlegacy.view.fragment.CVLegacyFragment
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import kotlinx.coroutines.runBlocking
import com.zaltafen.testing.resetComposeStatics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class CvActionsTest : LiveGraphTest() {

    @Test
    fun `each action of the CV tab opens a screen that shows its content`() {
        login()
        resetComposeStatics()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The AppCompat theme must be set before setup() runs onCreate, or AppCompat views cannot
        // inflate.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val tab = CVLegacyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = tab.requireView()
        // Some actions click child 0 of a list, which is null until the CV has loaded. Both lists
        // must be filled before the first action.
        awaitMain { root.findViewById<ViewGroup>(R.id.education_list).childCount > 0 && root.findViewById<View>(R.id.future_job_list).isShown }

        // Each action must start exactly one screen. That screen must show the paired text
        // somewhere, in a view or in Compose.
        val actions: List<Pair<() -> Any, String>> = listOf(
            { root.findViewById<View>(R.id.personal_data_layout).performClick() } to "Laura",
            { root.findViewById<ViewGroup>(R.id.cv_skills_list).getChildAt(0).performClick() } to "Java",
            { root.findViewById<View>(R.id.add_experience_button).performClick() } to app.getString(R.string.edit_experience_job_title_label),
            { root.findViewById<ViewGroup>(R.id.experience_list).getChildAt(0).performClick() } to "Appsur Estudio",
            { root.findViewById<View>(R.id.add_study_button).performClick() } to app.getString(R.string.edit_education_title_add),
            { root.findViewById<ViewGroup>(R.id.education_list).getChildAt(0).performClick() } to "Universidad de Alcalá",
            { root.findViewById<View>(R.id.add_language_button).performClick() } to app.getString(R.string.cvedit_language_title_add),
            { root.findViewById<View>(R.id.add_skill).performClick() } to "Desarrolladora Android at Appsur Estudio",
            { root.findViewById<ViewGroup>(R.id.languages_list).getChildAt(0).performClick() } to "Español",
            { root.findViewById<View>(R.id.cv_seen_text).performClick() } to app.getString(R.string.cv_seen_title),
            { root.findViewById<View>(R.id.user_reviews_layout).performClick() } to app.getString(R.string.reviews_screen_title),
            { root.findViewById<View>(R.id.future_job_list).performClick() } to "Desarrollador/a Android",
            { tab.navigateToAddCoverLetter() } to app.getString(R.string.add_coverletter_title),
            { tab.onOptionsItemSelected(RoboMenuItem(R.id.nav_settings)) } to app.getString(R.string.settings_section_application_info_version_title, ""),
        )
        for ((act, expected) in actions) {
            act()
            // nextStartedActivity removes the intent it returns, so each action is checked only
            // against the screen it started itself.
            val intent = checkNotNull(shadowOf(host).nextStartedActivity) { "nothing opened for $expected" }
            val screen = open(intent)
            // Compose applies state changes on its own only in the first test that draws it.
            awaitMain { Snapshot.sendApplyNotifications(); texts(screen.window.decorView).any { expected in it } }
        }
    }

    @Test
    fun `a future job saved in the editor is what the backend returns afterwards`() {
        login()
        val editor = open(EditCvFutureJobActivity.buildIntent(app))
        val position = editor.findViewById<EditText>(R.id.preferred_position)
        // The field is filled asynchronously. The new text is set only once the field shows a
        // value.
        awaitMain { position.text.isNotEmpty() }

        position.setText("Desarrollador/a Kotlin")
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // The editor finishing is the only sign that the save completed before the backend is
        // read.
        awaitMain { editor.isFinishing }

        // The value is read from the data source, not from any screen, so it shows what was
        // stored.
        val saved = runBlocking { GlobalContext.get().get<ObtainCVDataSource>().obtainCV() }
        assertEquals("Desarrollador/a Kotlin", saved.cvFutureJobModel?.preferredPosition)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The texts a screen shows, from its views and from its Compose semantics. */
    private fun texts(view: View): List<String> = when {
        // Hidden text views are skipped so text in a collapsed section cannot satisfy a check.
        view is TextView && view.isShown -> listOf(view.text.toString())
        // A Compose host has no TextViews inside; its text is read from the semantics tree
        // instead.
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree gives each node's own text. A Text value with several parts is joined with
     * ", ".
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(), node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { texts(it) }
}
