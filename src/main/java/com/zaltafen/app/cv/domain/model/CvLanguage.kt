/*
 * Holds one CvLanguageItem for the language and three more for speaking, writing and reading, plus
 * an optional comment. It is an immutable value compared field by field.
 */
package com.zaltafen.app.cv.domain.model

class CvLanguage(
    val language: CvLanguageItem,
    val speaking: CvLanguageItem,
    val writing: CvLanguageItem,
    val reading: CvLanguageItem,
    val comment: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CvLanguage) return false
        return language == other.language &&
            speaking == other.speaking &&
            writing == other.writing &&
            reading == other.reading &&
            comment == other.comment
    }

    /**
     * Only comment can be null, and it adds 0. The four items hash through
     * CvLanguageItem.hashCode, so swapping speaking and writing changes the hash, and the result
     * is not equal unless those items match.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + speaking.hashCode()
        result = 31 * result + writing.hashCode()
        result = 31 * result + reading.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CvLanguage(language=$language, speaking=$speaking, writing=$writing, reading=$reading, comment=$comment)"
}
