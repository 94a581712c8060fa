/*
 * Gson target for one dictionary item, mapping the JSON fields parent, key, order, value and id
 * onto properties with private setters, so other code can read them but not assign them. equals,
 * hashCode and toString cover all five fields, so two items are equal only when every field
 * matches.
 */
package com.zaltafen.app.dictionary.datasource.api

import com.google.gson.annotations.SerializedName

class DictionaryItemApiModel {

    @SerializedName("parent")
    var parent: Int = 0
        private set

    @SerializedName("key")
    var key: String? = null
        private set

    @SerializedName("order")
    var order: Int = 0
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictionaryItemApiModel) return false

        if (parent != other.parent) return false
        if (key != other.key) return false
        if (order != other.order) return false
        if (value != other.value) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parent
        // A null key or value adds 0 to the hash, matching equals, which treats two nulls as
        // equal.
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "DictionaryItemApiModel(parent=$parent, key=$key, order=$order, value=$value, id=$id)"
    }
}
