/*
 * Holds one favourited job offer and gives it value semantics by hand. equals, hashCode and
 * toString all cover every constructor property, in declaration order. The result acts like a data
 * class without copy or component functions. The nested company is compared, hashed and printed
 * through FavouriteOfferCompany's own overrides.
 */
package com.zaltafen.favourite.domain

import com.zaltafen.base.referrer.OfferReferer

import java.util.Date

/**
 * Only showCity (true), isMultiProvince (false), referer (null), searchId (null) and match (true)
 * have defaults. Nullable contractType, teleworking and recommender must still be passed
 * explicitly, even when null.
 */
class FavouriteOffer(
    val id: String,
    val title: String,
    val company: FavouriteOfferCompany,
    val city: String,
    val showCity: Boolean = true,
    val updated: Date,
    val isRead: Boolean,
    val hasApplied: Boolean,
    val isMultiProvince: Boolean = false,
    val isBold: Boolean,
    val isExecutive: Boolean,
    val isFavorite: Boolean,
    val isPriority: Boolean,
    val journey: String,
    val contractType: String?,
    val numApplications: Long,
    val province: String,
    val salaryDescription: String,
    val teleworking: String?,
    val referer: OfferReferer? = null,
    val searchId: Long? = null,
    val recommender: String?,
    val match: Boolean = true
) {
    @Suppress("ComplexCondition")
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, so comparing an offer with itself skips the field checks.
        if (this === other) return true
        // The class is final, so only FavouriteOffer instances pass here, and the smart cast gives
        // access to other's properties.
        if (other !is FavouriteOffer) return false

        if (id != other.id) return false
        if (title != other.title) return false
        // Delegates to FavouriteOfferCompany.equals, which compares sdrn, name and logoUrl.
        if (company != other.company) return false
        if (city != other.city) return false
        if (showCity != other.showCity) return false
        // Date equality compares the millisecond time values, so two offers differing only by a
        // millisecond in updated are unequal.
        if (updated != other.updated) return false
        if (isRead != other.isRead) return false
        if (hasApplied != other.hasApplied) return false
        if (isMultiProvince != other.isMultiProvince) return false
        if (isBold != other.isBold) return false
        if (isExecutive != other.isExecutive) return false
        if (isFavorite != other.isFavorite) return false
        if (isPriority != other.isPriority) return false
        if (journey != other.journey) return false
        if (contractType != other.contractType) return false
        if (numApplications != other.numApplications) return false
        if (province != other.province) return false
        if (salaryDescription != other.salaryDescription) return false
        if (teleworking != other.teleworking) return false
        if (referer != other.referer) return false
        if (searchId != other.searchId) return false
        if (recommender != other.recommender) return false
        // Every property takes part. Two offers with the same id but a different isRead or
        // numApplications are therefore not equal.
        return match == other.match
    }

    /**
     * Uses exactly the fields that equals checks, so equal offers always hash equally. Each step
     * multiplies by 31 and adds the next field's hash, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + showCity.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + isRead.hashCode()
        result = 31 * result + hasApplied.hashCode()
        result = 31 * result + isMultiProvince.hashCode()
        result = 31 * result + isBold.hashCode()
        result = 31 * result + isExecutive.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isPriority.hashCode()
        result = 31 * result + journey.hashCode()
        // A null nullable field contributes 0, so null and absent values hash the same way.
        result = 31 * result + (contractType?.hashCode() ?: 0)
        result = 31 * result + numApplications.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + salaryDescription.hashCode()
        result = 31 * result + (teleworking?.hashCode() ?: 0)
        result = 31 * result + (referer?.hashCode() ?: 0)
        result = 31 * result + (searchId?.hashCode() ?: 0)
        result = 31 * result + (recommender?.hashCode() ?: 0)
        result = 31 * result + match.hashCode()
        return result
    }

    /**
     * Prints every field. The company appears through FavouriteOfferCompany.toString, and updated
     * through Date's default format.
     */
    override fun toString(): String =
        "FavouriteOffer(id=$id, title=$title, company=$company, city=$city, showCity=$showCity, " +
            "updated=$updated, isRead=$isRead, hasApplied=$hasApplied, isMultiProvince=$isMultiProvince, " +
            "isBold=$isBold, isExecutive=$isExecutive, isFavorite=$isFavorite, isPriority=$isPriority, " +
            "journey=$journey, contractType=$contractType, numApplications=$numApplications, " +
            "province=$province, salaryDescription=$salaryDescription, teleworking=$teleworking, " +
            "referer=$referer, searchId=$searchId, recommender=$recommender, match=$match)"
}
