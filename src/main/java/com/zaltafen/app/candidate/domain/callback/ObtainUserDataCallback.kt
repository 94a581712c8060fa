package com.zaltafen.app.candidate.domain.callback

import com.zaltafen.base.candidate.Candidate

/**
 * A fun interface, so Kotlin callers can pass a lambda; it receives the loaded candidate.
 */
fun interface ObtainUserDataCallback {
    fun onDataLoaded(candidate: Candidate)
}
