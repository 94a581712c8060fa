/*
 * Holds one full cover letter (key, name and text) as Gson reads it from JSON, and compares
 * instances by value across all three fields.
 */
package com.zaltafen.coverletter.data.model

import com.google.gson.annotations.SerializedName

class CoverLetterApiModel {

    /**
     * Gson writes these fields by reflection despite the private setters; a field missing from the
     * JSON stays unset, so reading it, even through equals, hashCode or toString, throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("key")
    lateinit var key: String
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("text")
    lateinit var text: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is com.zaltafen.coverletter.data.model.CoverLetterApiModel) return false

        if (key != other.key) return false
        if (name != other.name) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the same fields equals compares, so equal
        // objects hash alike.
        var result = key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoverLetterApiModel(key=$key, name=$name, text=$text)"
    }
}
