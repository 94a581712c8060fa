/*
 * Pairs an integer id with a string value; equality compares both.
 */
package com.zaltafen.app.cv.view.model

data class CvLanguageItemViewModel(val id: Int, val value: String)
