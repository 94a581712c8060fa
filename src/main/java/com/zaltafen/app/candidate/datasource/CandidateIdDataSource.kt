package com.zaltafen.app.candidate.datasource

/**
 * The stored identity of the logged candidate, as the session reads it: the id, and the hash of
 * the e-mail the analytics id sync uses (null when none is stored).
 */
interface CandidateIdDataSource : com.zaltafen.base.candidate.CandidateIdDataSource {
    fun obtainCandidateEmailHash(): String?
}
