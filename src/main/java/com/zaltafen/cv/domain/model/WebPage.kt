/*
 * Holds a page URL together with an optional type that may be null.
 */
package com.zaltafen.cv.domain.model

data class WebPage(val url: String, val type: String?)
