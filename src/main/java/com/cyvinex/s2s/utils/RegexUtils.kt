package com.cyvinex.s2s.utils

class RegexUtils {
    companion object {

        // Matches strings made only of '0' and '-' characters, such as an all-zero UUID
        val uuIdZeroRegex = Regex("^[0-]*$")
    }
}
