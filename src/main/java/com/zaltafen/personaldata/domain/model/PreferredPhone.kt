/*
 * Lists the phones a user may prefer, each with a fixed string key.
 */
package com.zaltafen.personaldata.domain.model

enum class PreferredPhone(val key: String) {
    Mobile(key = "mobile-phone"),
    LandLine(key = "land-line-phone"),
    Foreign(key = "foreign-phone")
}
