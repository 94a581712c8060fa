/*
 * Declares a synchronous source that returns a list of legacy cover letters.
 */
package com.zaltafen.app.apply.datasource

import com.zaltafen.app.apply.domain.model.LegacyCoverLetter

interface CoverLetterDataSource {
    fun obtainCoverLetters(): List<LegacyCoverLetter>
}
