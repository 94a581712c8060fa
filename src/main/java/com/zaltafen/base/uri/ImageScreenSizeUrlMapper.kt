/*
 * Rewrites an image URL so that its query carries a "rule" parameter of "width" plus the current
 * screen size. All other query parameters are kept.
 */
package com.zaltafen.base.uri

import android.net.Uri
import com.zaltafen.base.screen.ScreenSize

class ImageScreenSizeUrlMapper(
	private val screenSize: ScreenSize
) {

	fun appendScreenSizeParameter(originalUrl: String): String {
		return screenSize.getValue().let { size ->
			Uri.parse(originalUrl).run {
				// Adding the map replaces any existing "rule" in place, so a size of 720 turns
				// "?q=1&rule=x" into "?q=1&rule=width720". A repeated key keeps only its first
				// value.
				val newParams = queryParameterNames.associateWith {
					getQueryParameter(it)
				} + mapOf("rule" to "width${size}")
				buildUpon()
					.clearQuery()
					.apply {
						newParams.forEach { (key, value) ->
							appendQueryParameter(key, value)
						}
					}
					.build().toString()
			}
		}
	}

	companion object
}
