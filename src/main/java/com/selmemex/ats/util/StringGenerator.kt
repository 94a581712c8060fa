package com.selmemex.ats.util

/**
 * Random values with the shape of real envelopes and segments, for test mode.
 */
class StringGenerator {
    private val characters = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    /**
     * Returns an empty string for a length of 0 or less, because 1..length is then empty.
     */
    fun getRandomString(length: Int): String = (1..length).map { characters.random() }.joinToString("")

    fun getRandomPairSegments(): List<String> = List(3) { getRandomString(44) }

    fun getRandomAtsDirectSegments(): List<String> = List(3) { getRandomString(8) }
}
