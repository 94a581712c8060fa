/*
 * Signals a failed CV deletion and keeps the data-source error as its cause.
 */
package com.zaltafen.app.personalcv.domain

class DeleteCandidatePersonalCvException(cause: Throwable) : RuntimeException(cause)
