/*
 * Rewrites an image URL so that its query carries a "rule" parameter set to the current screen
 * density value. All other query parameters are kept.
 */
package com.zaltafen.base.uri

import android.net.Uri
import com.zaltafen.base.screen.ScreenDensity

class ImageDensityUrlMapper(
	private val screenDensity: ScreenDensity
) {

	fun appendDensityParameter(originalUrl: String): String {
		return screenDensity.getValue().let { density ->
			Uri.parse(originalUrl).run {
				// Adding the map replaces any existing "rule" in place, so "?w=1&rule=x" becomes
				// "?w=1&rule=<density>". A repeated key keeps only its first value.
				val newParams = queryParameterNames.associateWith {
					getQueryParameter(it)
				} + mapOf("rule" to density)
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
