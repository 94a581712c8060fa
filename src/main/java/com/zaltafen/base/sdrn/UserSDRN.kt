/*
 * Identifies a user as "sdrn:realm:user:id", with equality and hashing based on realm and numeric
 * user ID; unlike CompanySDRN it is not Parcelable.
 */
package com.zaltafen.base.sdrn

class UserSDRN(
    private val realm: String,
    private val userId: Long
) {

    override fun toString(): String = "sdrn:$realm:user:$userId"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSDRN) return false

        if (realm != other.realm) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * realm.hashCode() + userId.hashCode()
    }
}
