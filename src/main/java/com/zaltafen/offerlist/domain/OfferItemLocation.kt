/*
 * Immutable pair of city and province strings, neither of them nullable.
 */
package com.zaltafen.offerlist.domain

data class OfferItemLocation(
    val city: String,
    val province: String,
)
