/*
 * Wraps a user id that is serialized as @id, with a factory that adds a prefix only when one is
 * given.
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class Actor(
    @SerializedName("@id") val id: String
){
    companion object{
        /**
         * For id 42 and prefix u:, the result is u:42. For u:42 with the same prefix, it stays
         * u:42.
         */
        fun createAndAddPrefixIfNeeded(id:String, userIdPrefix:String?=null): Actor{
            return Actor(
                id = if (userIdPrefix!=null && !id.startsWith(userIdPrefix)) {
                    userIdPrefix + id
                } else {
                    id
                }
            )
        }
    }
}
