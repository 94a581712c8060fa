/*
 * Identifies a user as "sdrn:<realm>:user:<id>", so realm r and id 7 give "sdrn:r:user:7".
 * Equality and hashing compare both the realm and the id.
 */
package com.zaltafen.app.sdrn

class UserSDRN(private val realm: String, private val userId: Long) {

    override fun toString(): String {
        return "sdrn:$realm:user:$userId"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSDRN) return false
        return realm == other.realm && userId == other.userId
    }

    override fun hashCode(): Int {
        var result = realm.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }
}
