/*
 * Checks that ad text contains an img tag and a src attribute, and pulls every quoted src value
 * out of it with one regex.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import com.fenlelia.android.saitama.domain.error.BadPixelFormatError
import java.util.regex.Pattern

class PixelUrlExtractor {
    fun isValid(pixelContent: String): Boolean {
        return containsImgTag(pixelContent) && containsSrcProperty(pixelContent) && srcIsValid(pixelContent)
    }

    private fun containsSrcProperty(pixelContent: String): Boolean {
        return pixelContent.contains(SRC_TAG_LOWERCASE, true)
    }

    private fun containsImgTag(pixelContent: String): Boolean {
        return pixelContent.contains(IMG_TAG_LOWERCASE, true)
    }

    private fun srcIsValid(pixelContent: String): Boolean {
        // Turns the throw from getUrlFrom into false, so it does not escape isValid.
        return runCatching { getUrlFrom(pixelContent).isNotEmpty() }.getOrDefault(false)
    }

    /**
     * Collects group 1 of each match in order, so text with src='a' and src="b" yields [a, b]. An
     * empty value, or no match at all, throws BadPixelFormatError. The regex matches only
     * lowercase src.
     */
    fun getUrlFrom(pixelContent: String): List<String> =
        Pattern.compile("src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.UNICODE_CHARACTER_CLASS).matcher(pixelContent)
            .let { matcher ->
                mutableListOf<String>().apply {
                    while (matcher.find()) {
                        add(matcher.group(1)!!)
                    }
                }
            }.takeIf { it.isNotEmpty() } ?: throw BadPixelFormatError("Bad pixel Format $pixelContent")
}
