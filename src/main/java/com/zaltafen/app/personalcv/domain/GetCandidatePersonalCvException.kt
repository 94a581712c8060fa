/*
 * Signals a failed CV fetch and wraps the data-source error as its cause.
 */
package com.zaltafen.app.personalcv.domain

class GetCandidatePersonalCvException(cause: Throwable) : RuntimeException(cause)
