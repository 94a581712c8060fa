/*
 * Loads and stores the Candidate through suspend calls; the blocking load is marked deprecated.
 */
package com.zaltafen.base.candidate

interface CandidateDataSource {

  suspend fun obtainCandidate(ignoreCandidateCache: Boolean): Candidate?

  suspend fun storeCandidate(candidate: Candidate)

  @Deprecated("")
  fun obtainCandidateBlocking(ignoreCandidateCache: Boolean): Candidate?
}
