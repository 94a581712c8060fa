/*
 * Pairs a chip's label with its source item; the private id still counts toward data-class
 * equality.
 */
package com.zaltafen.cv.ui.state

data class CvChipState<T>(
    private val id: Long,
    val text: String,
    val source: T
)
