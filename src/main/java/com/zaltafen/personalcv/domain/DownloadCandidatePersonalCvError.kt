package com.zaltafen.personalcv.domain

/**
 * Represents the error occurred on Download Personal CV Action
 */
data class DownloadCandidatePersonalCvError(val cause: Throwable)
