/*
 * Grades a password into four levels: empty, outside 8 to 20 characters, lacking a letter or digit
 * or holding a blocked word or a user value, and otherwise strong. One case-insensitive substring
 * check serves both the fixed word list and the caller's fields.
 */
package com.zaltafen.signup.ui.createaccount

import java.util.regex.Pattern

class PasswordStrengthCalculator {

    companion object {

        // Common words and sequences a strong password should not contain
        private val stopWords = listOf(
            "zaltafen",
            "empleo",
            "trabajo",
            "1234",
            "0000",
            "1111",
            "2222",
            "3333",
            "4444",
            "5555",
            "6666",
            "7777",
            "8888",
            "9999",
            "123123",
            "hola",
            "password",
            "rrhh",
            "seleccion",
            "personal",
            "test"
        )

        private val numberMatcher = Pattern.compile("\\d")
        private val letterMatcher = Pattern.compile("[a-zA-Z]")
    }

    /**
     * The when branches are ordered, so length wins over content: "abc1234" is Low despite its
     * stop word, while a 12-letter password with no digit is Medium.
     */
    fun calculatePasswordStrength(password: String, userFields: List<String>): PasswordStrength {
        val containsNumbers = numberMatcher.matcher(password).find()
        val containsLetters = letterMatcher.matcher(password).find()
        val containsUserFields = contains(password, userFields)
        val containsStopWords = contains(password, stopWords)
        val passwordLength = password.length
        return when {
            passwordLength == 0 -> PasswordStrength.None
            passwordLength < 8 || passwordLength > 20 -> PasswordStrength.Low
            !containsLetters || !containsNumbers || containsUserFields || containsStopWords -> PasswordStrength.Medium
            else -> PasswordStrength.High
        }
    }

    private fun contains(text: String, words: List<String>): Boolean {
        // Empty entries are skipped because an empty string is a substring of any text and would
        // flag every password.
        return words.isNotEmpty() && words.any { it.isNotEmpty() && text.contains(it, ignoreCase = true) }
    }
}
