package com.zaltafen.cvcompleteness

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.coverletter.domain.DeleteCoverLetterUseCase
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.cvcompleteness.data.network.CvCompletenessApiResponse
import com.zaltafen.cvcompleteness.data.network.CvCompletenessApiResponseMapper
import com.zaltafen.cvcompleteness.data.network.CvCompletenessSectionApiResponse
import com.zaltafen.cvcompleteness.domain.ObtainCvCompletenessUseCase
import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSection
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey
import com.zaltafen.cvcompleteness.ui.CvCompletenessUiModelMapper
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CV completeness: read from the backend, its level change remembered, and how level and sections are read and shown. */
@RunWith(RobolectricTestRunner::class)
class CvCompletenessTest : LiveGraphTest() {

    @Test
    fun `completeness follows the CV, and a level change against the last one read is flagged`() = runBlocking {
        login()
        val obtain = koin.get<ObtainCvCompletenessUseCase>()

        val before = obtain.obtainCvCompleteness()!!
        // A first read is not flagged as a new level.
        assertFalse(before.isNewLevel)
        assertTrue(before.sections.single { it.key == CvCompletenessSectionKey.CoverLetter }.completed)

        // Deleting cl1 leaves the cover-letter section incomplete and lowers the score.
        koin.get<DeleteCoverLetterUseCase>().delete(CoverLetterKey("cl1"))
        val after = obtain.obtainCvCompleteness()!!
        assertFalse(after.sections.single { it.key == CvCompletenessSectionKey.CoverLetter }.completed)
        assertTrue(after.score < before.score)
        // The flag compares with the level of the previous read, which this deletion may or may
        // not change.
        assertEquals(after.level != before.level, after.isNewLevel)
    }

    @Test
    fun `levels 0 to 3 are read in order, section keys in any case, unknown keys dropped`() {
        val mapper = CvCompletenessApiResponseMapper()
        // "Studies" maps to Education, "COVERLETTER" to CoverLetter regardless of case, and
        // "hobbies" is unknown and dropped.
        val sections = listOf(CvCompletenessSectionApiResponse("Studies", true), CvCompletenessSectionApiResponse("COVERLETTER", false),
            CvCompletenessSectionApiResponse("hobbies", true))
        assertEquals(listOf(CvCompletenessLevel.Initial, CvCompletenessLevel.Intermediate, CvCompletenessLevel.Advanced, CvCompletenessLevel.Expert),
            (0..3).map { mapper.toDomain(CvCompletenessApiResponse(it, 10, sections)).level })
        assertEquals(listOf(CvCompletenessSection(CvCompletenessSectionKey.Education, true), CvCompletenessSection(CvCompletenessSectionKey.CoverLetter, false)),
            mapper.toDomain(CvCompletenessApiResponse(0, 10, sections)).sections)
    }

    @Test
    fun `only Expert counts as completed, and actions are the sections not completed`() {
        val mapper = CvCompletenessUiModelMapper(StringProvider(app))
        val sections = listOf(CvCompletenessSection(CvCompletenessSectionKey.Skills, false), CvCompletenessSection(CvCompletenessSectionKey.Avatar, true),
            CvCompletenessSection(CvCompletenessSectionKey.Languages, false))
        // Same sections and score 90 for every level, so only the level changes isCompleted.
        val byLevel = CvCompletenessLevel.entries.associateWith { mapper.toUiModel(CvCompleteness(it, 90, sections, false)) }
        assertEquals(listOf(false, false, false, true), CvCompletenessLevel.entries.map { byLevel.getValue(it).isCompleted })
        // Header text from the app's string resources in the default locale.
        assertEquals("Advanced level", byLevel.getValue(CvCompletenessLevel.Advanced).header)
        // Even at Expert, actions are the uncompleted sections in their given order; the completed
        // Avatar is left out.
        assertEquals(listOf(CvCompletenessSectionKey.Skills, CvCompletenessSectionKey.Languages), byLevel.getValue(CvCompletenessLevel.Expert).actions.map { it.key })
    }
}
