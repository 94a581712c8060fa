package com.zaltafen.personalcv.domain

/**
 * Represents the error occurred on Get Personal CV Action
 */
data class GetCandidatePersonalCvError(val cause: Throwable)
