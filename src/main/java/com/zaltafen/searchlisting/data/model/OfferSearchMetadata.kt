/*
 * Gson model listing active experiment names, with hand-written equality, hashing and text form
 * based only on that list.
 */
package com.zaltafen.searchlisting.data.model

import com.google.gson.annotations.SerializedName

class OfferSearchMetadata (
    @SerializedName("activeExperiments") val activeExperiments :List<String> = listOf()
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSearchMetadata) return false
        // Lists compare element by element in order, so the same names in a different order are
        // unequal.
        if (activeExperiments != other.activeExperiments) return false
        return true
    }


    override fun hashCode(): Int {
        return activeExperiments.hashCode()
    }


    override fun toString(): String {
        return "OfferSearchMetadata(activeExperiments=$activeExperiments)"
    }
}
