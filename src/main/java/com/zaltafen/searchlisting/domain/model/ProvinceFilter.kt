/*
 * A province filter value, identified by key, name and id. Its equality, hash and text form all
 * use the same three fields, even though id is private.
 */
package com.zaltafen.searchlisting.domain.model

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

    /**
     * Two filters are equal only when key, name and id all match, and two null keys count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProvinceFilter) return false
        if (key != other.key) return false
        if (name != other.name) return false
        return id == other.id
    }

    /**
     * Uses the same fields as equals: a null key gives 0, then each field is added as result = 31
     * * result + field.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + id
        return result
    }
}
