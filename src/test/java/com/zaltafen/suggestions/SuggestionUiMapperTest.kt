package com.zaltafen.suggestions

import android.app.Application
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.ui.model.SuggestionUiMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Education suggestion text: level at a centre, a course (its degree first), or a free course name with or without "grado" head. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class SuggestionUiMapperTest {

    /**
     * Strings come from the plain Application's resources.
     */
    private val mapper = SuggestionUiMapper(StringProvider(ApplicationProvider.getApplicationContext()))
    private fun text(s: EducationSuggestion) = mapper.toUiModel(s).text

    @Test
    fun `education suggestion text picks its case from what the suggestion holds`() {
        val grado = DictionaryItem(160, "grado", "Grado")
        val fp = DictionaryItem(30, "fp", "FP")
        // Only an institution: the level "at" the centre.
        assertEquals("Did you study Grado at Universidad de Alcalá?",
            text(EducationSuggestion("1", grado, institutionName = "Universidad de Alcalá")))
        // With a degree, the degree's name is shown instead of the course's.
        assertEquals("Have you studied Grado en Informática?",
            text(EducationSuggestion("2", grado, course = DictionaryItem(1, "inf", "Informática"), degree = DictionaryItem(2, "gi", "Grado en Informática"))))
        assertEquals("Have you studied Informática?",
            text(EducationSuggestion("3", grado, course = DictionaryItem(1, "inf", "Informática"))))
        // A free course name at the "grado" level reads as "a degree in".
        assertEquals("Did you study a degree in Historia?", text(EducationSuggestion("4", grado, courseName = "Historia")))
        // At "fp" the same course name stands alone.
        assertEquals("Did you study Historia?", text(EducationSuggestion("5", fp, courseName = "Historia")))
    }
}
