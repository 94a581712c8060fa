/*
 * Exposes a nullable candidate id and a call that stores a Candidate.
 */
package com.zaltafen.base.candidate

interface CandidateIdDataSource {

  fun obtainCandidateId(): Long?

  fun storeCandidate(candidate: Candidate)

}
