/*
 * Signals a failed CV download and keeps the originating error as its cause.
 */
package com.zaltafen.app.personalcv.domain

class DownloadCandidatePersonalCvException(cause: Throwable) : RuntimeException(cause)
