/*
 * Abstracts where the stored consent string is read from; it returns null when there is none.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

interface TCStringSource {
    fun getTCString(): String?
}
