package com.zaltafen.app.candidate.datasource

/**
 * Adds no members; it re-exposes the base candidate data source under the app package.
 */
interface CandidateDataSource : com.zaltafen.base.candidate.CandidateDataSource
