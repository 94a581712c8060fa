package com.zaltafen.signup.domain.personaldata.validator

import com.zaltafen.base.country.Country

/**
 * Finds the Country entry whose id equals this number, or returns null.
 */
fun Int.asKnownCountry(): Country? = Country.values().firstOrNull {
    it.id == this
}
