/*
 * A selectable location with an id, value and label. It is compared and hashed by all three
 * fields, so equal entries collapse into one inside a set.
 */
package com.zaltafen.search.preferences.domain.model

class SearchPreferencesLocation(
    val id: Int,
    val value: String,
    val label: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPreferencesLocation) return false

        if (id != other.id) return false
        if (value != other.value) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id itself, then mixes in value and label with the multiplier 31; any
        // overflow just wraps.
        var result = id
        result = 31 * result + value.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchPreferencesLocation(id=$id, value=$value, label=$label)"
    }

}
