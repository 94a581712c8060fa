/*
 * Holds the available curriculums and cover letters, the candidate, and the CV and cover-letter
 * keys already chosen for the offer. Either key may be null.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.domain.model.LegacyCoverLetter
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.cvlegacy.domain.model.Curriculum

data class CurriculumsAndCoverLettersResult(
    val curriculums: List<Curriculum>,
    val coverLetters: List<LegacyCoverLetter>,
    val curriculumKeySelected: String?,
    val coverLetterKeySelected: String?,
    val candidate: Candidate
)
