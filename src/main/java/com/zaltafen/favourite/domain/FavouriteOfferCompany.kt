/*
 * Value holder for the company attached to a favourite offer. equals, hashCode and toString each
 * cover sdrn, name and logoUrl.
 */
package com.zaltafen.favourite.domain

import com.zaltafen.base.sdrn.CompanySDRN

class FavouriteOfferCompany(
    val sdrn: CompanySDRN,
    val name: String,
    val logoUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouriteOfferCompany) return false

        // sdrn is compared through CompanySDRN's own equals.
        if (sdrn != other.sdrn) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sdrn.hashCode()
        result = 31 * result + name.hashCode()
        // A null logoUrl contributes 0 to the hash.
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FavouriteOfferCompany(sdrn=$sdrn, name=$name, logoUrl=$logoUrl)"
}
