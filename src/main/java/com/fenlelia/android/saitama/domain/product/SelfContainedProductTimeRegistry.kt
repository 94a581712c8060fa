/*
 * Records wall-clock milliseconds for each ad step and returns the gap between pairs of steps;
 * each mark overwrites the one before. Unset marks stay 0, so a gap whose start was never marked
 * equals the full epoch time.
 */
package com.fenlelia.android.saitama.domain.product

data class SelfContainedProductTimeRegistry(
    val page: Int? = null,
    private var created: Long = System.currentTimeMillis(),
    private var requested: Long = 0,
    private var responded: Long = 0,
    private var displayed: Long = 0,
    private var clicked: Long = 0,
    private var failed: Long = 0,

) {
    fun requested() {
        requested = System.currentTimeMillis()
    }

    fun responded() {
        responded = System.currentTimeMillis()
    }

    fun displayed() {
        displayed = System.currentTimeMillis()
    }

    fun clicked() {
        clicked = System.currentTimeMillis()
    }

    fun failed() {
        failed = System.currentTimeMillis()
    }

    /**
     * For example, created at 1000, requested at 1250 and responded at 1900 give 250 here and 650
     * from timeToRespond.
     */
    fun timeToRequest(): Long {
        return requested - created
    }

    fun timeToRespond(): Long {
        return responded - requested
    }

    fun timeToDisplay(): Long {
        return displayed - responded
    }

    fun timeToClick(): Long {
        return clicked - displayed
    }

    fun timeToFail(): Long {
        return failed - created
    }
}
