/*
 * Immutable id and text pair. Equality needs both to match, so the same id with different text is
 * a different item.
 */
package com.zaltafen.app.cv.domain.model

class CvLanguageItem(
    val id: Int,
    val value: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CvLanguageItem) return false
        return id == other.id && value == other.value
    }

    /**
     * For example, id 2 with value "A" gives 31 * 2 + 65 = 127.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = "CvLanguageItem(id=$id, value=$value)"
}
