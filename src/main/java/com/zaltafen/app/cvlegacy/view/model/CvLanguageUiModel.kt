/*
 * Describes one CV language as a language item, a level item and an optional comment. Equality and
 * hashing use all three, but only the language can be read from outside the class.
 */
package com.zaltafen.app.cvlegacy.view.model

class CvLanguageUiModel(
    val language: CvLanguageItemUiModel,
    private val level: CvLanguageItemUiModel,
    private val comment: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CvLanguageUiModel) return false

        if (language != other.language) return false
        if (level != other.level) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + level.hashCode()
        // A null comment adds 0 to the hash, and two null comments still count as equal.
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CvLanguageUiModel(language=$language, level=$level, comment=$comment)"
    }

}
