/*
 * Keeps only the candidate's numeric id in SharedPreferences, saved asynchronously with apply().
 */
package com.zaltafen.app.candidate.datasource.impl

import android.content.SharedPreferences

import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateIdDataSource

class CandidateIdDataSourceFromPrefs(
    private val sharedPrefs: SharedPreferences
) : CandidateIdDataSource {

    override fun obtainCandidateId(): Long? {
        // A missing key yields the default 0, so stored ids of 0 or below also read back as null.
        val candidateId = sharedPrefs.getLong(PARAM_CANDIDATE_ID, 0)
        return if (candidateId > 0) candidateId else null
    }

    override fun storeCandidate(candidate: Candidate) {
        with(sharedPrefs.edit()) {
            putLong(PARAM_CANDIDATE_ID, candidate.id)
            apply()
        }
    }

    private companion object {
        const val PARAM_CANDIDATE_ID = "prefCandidateNumericId"
    }
}
