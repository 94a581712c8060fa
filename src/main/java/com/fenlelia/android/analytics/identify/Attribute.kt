/*
 * Pairs a user attribute key with any value and an essential flag; the constants are keys the
 * traits converter maps to dedicated fields.
 */
package com.fenlelia.android.analytics.identify

data class Attribute @JvmOverloads constructor(
    val key: String,
    val value: Any?,
    val isEssential: Boolean = false
) {
    companion object {
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val AVATAR = "avatar"
        const val BIRTHDAY = "birthday"
        const val CITY = "city"
        const val STATE = "state"
        const val GENDER = "gender"
    }
}
