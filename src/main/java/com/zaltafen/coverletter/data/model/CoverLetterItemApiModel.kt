/*
 * Holds a cover letter's key and name, without its text, as Gson fills them from JSON; equality
 * and hashing use both fields.
 */
package com.zaltafen.coverletter.data.model

import com.google.gson.annotations.SerializedName

class CoverLetterItemApiModel {

    /**
     * A field absent from the JSON stays unset, so reading it, even through equals or toString,
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("key")
    lateinit var key: String
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CoverLetterItemApiModel) return false

        if (key != other.key) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoverLetterItemApiModel(key=$key, name=$name)"
    }
}
