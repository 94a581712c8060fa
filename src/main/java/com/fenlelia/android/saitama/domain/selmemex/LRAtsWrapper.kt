package com.fenlelia.android.saitama.domain.selmemex

/**
 * Abstraction over the SelmeMex ATS SDK, so SelmemexService can be driven by a test double.
 */
interface LRAtsWrapper {

    enum class Status {NO_INITIALIZED, INITIALIZING, INITIALIZED, ERROR}

    companion object{
        const val CONFIGURATION_ID = "YOUR_SELMEMEX_CONFIGURATION_ID"
    }

    /**
     * Callers read status right after this returns to decide whether identification can proceed.
     */
    fun configure()

    val status: Status

    fun identify(email: String)
}
