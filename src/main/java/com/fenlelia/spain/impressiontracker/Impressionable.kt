package com.fenlelia.spain.impressiontracker

/**
 * A view holder whose item can be reported as seen; items with the same key count once.
 */
interface Impressionable<T> {
    fun impressionItem(): T
    /**
     * Items whose keys are equal, e.g. the same article in two rows, are reported once.
     */
    fun distinctImpressionKey(): Any
}
