/*
 * Pairs a numeric id with a display string; two instances are equal only when both the id and the
 * value match.
 */
package com.zaltafen.app.cvlegacy.view.model

class CvLanguageItemUiModel(val id: Int, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CvLanguageItemUiModel) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the id itself. For example, id 2 and a value hash of 5 give 31 * 2
        // + 5 = 67.
        var result = id
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CvLanguageItemUiModel(id=$id, value=$value)"
    }

}
