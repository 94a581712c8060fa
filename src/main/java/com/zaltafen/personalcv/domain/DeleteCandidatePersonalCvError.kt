package com.zaltafen.personalcv.domain

/**
 * Represents the error occurred on Delete Personal CV Action
 */
data class DeleteCandidatePersonalCvError(val cause: Throwable)
