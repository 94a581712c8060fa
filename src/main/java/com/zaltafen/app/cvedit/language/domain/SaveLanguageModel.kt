package com.zaltafen.app.cvedit.language.domain

/**
 * Ids are nullable so the use case can report each missing field itself.
 */
data class SaveLanguageModel(val languageId: Int?,
                             val readingId: Int?,
                             val writingId: Int?,
                             val speakingId: Int?,
                             val comment: String)
