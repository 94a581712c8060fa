/*
 * Carries the name and text of a cover letter to be saved, serialized by Gson under the JSON keys
 * name and text, and compared by value.
 */
package com.zaltafen.coverletter.data.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are private and read-only; Gson still serializes them because it reads the
 * backing fields directly.
 */
class EditCoverLetterApiModel(
        @SerializedName("name")
        private val name: String,
        @SerializedName("text")
        private val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditCoverLetterApiModel) return false

        if (name != other.name) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditCoverLetterApiModel(name=$name, text=$text)"
    }
}
