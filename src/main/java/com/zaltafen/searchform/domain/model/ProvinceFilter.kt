/*
 * Holds a province filter's key, display name and id, with equality and hashing over all three
 * fields, including the private id.
 */
package com.zaltafen.searchform.domain.model

class ProvinceFilter(
    val key: String?,
    val name: String,
    private val id: Int
) {
    override fun toString(): String {
        return "ProvinceFilter{" +
            "key='" + key + '\'' +
            ", name='" + name + '\'' +
            ", id=" + id +
            '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProvinceFilter) return false
        if (key != other.key) return false
        if (name != other.name) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // A null key hashes as 0, and each later field is folded in as 31 * result + field.
        var result = key?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + id
        return result
    }
}
