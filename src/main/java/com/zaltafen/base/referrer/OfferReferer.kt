/*
 * Defines a closed set of referer values, each carrying a zone string that toString returns, and
 * makes every one of them Parcelable so it can be written into and restored from a Parcel. The
 * singleton objects parcel as one marker int that is read back and discarded, which restores the
 * same instance. Custom and IjPush instead parcel their zone string and build a new instance from
 * it. The companion's from turns a stored or received zone string back into a referer: it tries
 * the fixed zones first and then sorts any other string into IjPush or Custom.
 */
package com.zaltafen.base.referrer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * zone is the only state all subtypes share. Each subtype passes it through the constructor, and
 * from compares against it, so from cannot tell apart two subtypes that use the same zone.
 */
sealed class OfferReferer(val zone: String) : Parcelable {

    /**
     * Returns the raw zone, so SearchNew prints "search-new". Data classes and data objects below
     * get a generated toString instead, because this override is not final.
     */
    override fun toString() = zone

    object HomeSearchPreferences : OfferReferer("home-search-preferences") {

        @JvmField
        val CREATOR = object : Creator<HomeSearchPreferences> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned for whatever is read next. The value is ignored and the singleton is
                // returned, so unparcelling never creates a second instance.
                it.readInt()
                HomeSearchPreferences
            }

            // Android uses this to size arrays of this type, and every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<HomeSearchPreferences?>(size)
        }

        /**
         * 0 means the parcelled form holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes 1 as a placeholder. createFromParcel must read exactly one int, so any change
            // to this write needs the same change to that read.
            dest.writeInt(1)
        }
    }

    object HomeSearchSaved : OfferReferer("home-search-saved") {

        @JvmField
        val CREATOR = object : Creator<HomeSearchSaved> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                HomeSearchSaved
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeSearchSaved?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object HomeSearchRecent : OfferReferer("home-search-recent") {

        @JvmField
        val CREATOR = object : Creator<HomeSearchRecent> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                HomeSearchRecent
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeSearchRecent?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object HomeSearchCv : OfferReferer("home-search-cv") {

        @JvmField
        val CREATOR = object : Creator<HomeSearchCv> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                HomeSearchCv
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeSearchCv?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object HomeSearchDefault : OfferReferer("home-search-default") {

        @JvmField
        val CREATOR = object : Creator<HomeSearchDefault> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                HomeSearchDefault
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeSearchDefault?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Parcels as a single int, like the Home objects. The int alone does not say which object was
     * written, so a SearchNew parcel must be read with this CREATOR.
     */
    object SearchNew : OfferReferer("search-new") {

        @JvmField
        val CREATOR = object : Creator<SearchNew> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                SearchNew
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchNew?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object SearchNewAi : OfferReferer("search-new-ai") {

        @JvmField
        val CREATOR = object : Creator<SearchNewAi> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                SearchNewAi
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchNewAi?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object SearchFilteredAi : OfferReferer("search-filtered-ai") {

        @JvmField
        val CREATOR = object : Creator<SearchFilteredAi> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                SearchFilteredAi
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchFilteredAi?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object SearchRecent : OfferReferer("search-recent") {

        @JvmField
        val CREATOR = object : Creator<SearchRecent> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                SearchRecent
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchRecent?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object SearchSaved : OfferReferer("search-saved") {

        @JvmField
        val CREATOR = object : Creator<SearchSaved> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                SearchSaved
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchSaved?>(size)
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object SearchPreferences : OfferReferer("search-preferences") {

        @JvmField
        val CREATOR = object : Creator<SearchPreferences> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                SearchPreferences
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchPreferences?>(size)
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * from matches zones case-sensitively, so "company" returns this object while "Company" falls
     * through to Custom("Company").
     */
    object Company : OfferReferer("company") {

        @JvmField
        val CREATOR = object : Creator<Company> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                Company
            }

            override fun newArray(size: Int) = arrayOfNulls<Company?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * As a data object it gets generated equals and hashCode, and its toString prints
     * "ApplicationDetailOffer" rather than the zone.
     */
    data object ApplicationDetailOffer : OfferReferer("offer-myapplication-detail") {

        @JvmField
        val CREATOR = object : Creator<ApplicationDetailOffer> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                ApplicationDetailOffer
            }

            override fun newArray(size: Int) = arrayOfNulls<ApplicationDetailOffer?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Shares the zone "offer-myapplication-detail" with ApplicationDetailOffer, and from lists
     * only ApplicationDetailOffer. So from of that zone returns ApplicationDetailOffer, never this
     * object, which is obtained only by direct reference or through its own CREATOR.
     */
    data object ApplicationDetailOfferSimilarOffersFakeOfferRequest : OfferReferer("offer-myapplication-detail") {

        @JvmField
        val CREATOR = object : Creator<ApplicationDetailOfferSimilarOffersFakeOfferRequest> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                ApplicationDetailOfferSimilarOffersFakeOfferRequest
            }

            override fun newArray(size: Int) = arrayOfNulls<ApplicationDetailOfferSimilarOffersFakeOfferRequest?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Its zone differs from ApplicationListSimilarOffers only by the "offer-" versus "search-"
     * prefix, which keeps the two apart in from.
     */
    object ApplicationListSimilarOffersFakeOfferRequest : OfferReferer("offer-myapplications-list") {

        @JvmField
        val CREATOR = object : Creator<ApplicationListSimilarOffersFakeOfferRequest> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                ApplicationListSimilarOffersFakeOfferRequest
            }

            override fun newArray(size: Int) = arrayOfNulls<ApplicationListSimilarOffersFakeOfferRequest?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object ApplicationListSimilarOffers : OfferReferer("search-myapplications-list") {

        @JvmField
        val CREATOR = object : Creator<ApplicationListSimilarOffers> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                ApplicationListSimilarOffers
            }

            override fun newArray(size: Int) = arrayOfNulls<ApplicationListSimilarOffers?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Holds any zone outside the fixed set. As a data class, two instances with the same
     * customZone are equal, and its generated toString shows "Custom(customZone=...)" rather than
     * the bare zone.
     */
    data class Custom(private val customZone: String) : OfferReferer(customZone) {

        companion object CREATOR : Creator<Custom> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                // Reads the string written by writeToParcel. The !! throws NullPointerException if
                // the parcel holds a null string at this position.
                Custom(it.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Custom?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the zone, one string, which is all createFromParcel reads back.
            dest.writeString(customZone)
        }
    }

    /**
     * from builds this for any unmatched zone that contains "push" in any case, so "daily-Push"
     * gives IjPush("daily-Push"). It parcels the same way as Custom, as one string.
     */
    data class IjPush(private val stc: String) : OfferReferer(stc) {

        companion object CREATOR : Creator<IjPush> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                IjPush(it.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<IjPush?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(stc)
        }
    }


    companion object {
        // Maps a zone back to its known referer; unknown zones become IjPush when they mention "push", else Custom.
        fun from(zone: String?): OfferReferer? {
            // A null zone yields null rather than a Custom, so callers get no referer when none
            // was stored.
            zone ?: return null

            // Branches are compared with equals in order, and the first match wins. Each
            // comparison is on the whole string, so "search-new-ai" matches SearchNewAi and not
            // SearchNew.
            return when (zone) {
                HomeSearchPreferences.zone -> HomeSearchPreferences
                HomeSearchSaved.zone -> HomeSearchSaved
                HomeSearchRecent.zone -> HomeSearchRecent
                HomeSearchCv.zone -> HomeSearchCv
                HomeSearchDefault.zone -> HomeSearchDefault
                SearchNew.zone -> SearchNew
                SearchNewAi.zone -> SearchNewAi
                SearchFilteredAi.zone -> SearchFilteredAi
                SearchRecent.zone -> SearchRecent
                SearchSaved.zone -> SearchSaved
                SearchPreferences.zone -> SearchPreferences
                Company.zone -> Company
                ApplicationDetailOffer.zone -> ApplicationDetailOffer
                ApplicationListSimilarOffersFakeOfferRequest.zone -> ApplicationListSimilarOffersFakeOfferRequest
                ApplicationListSimilarOffers.zone -> ApplicationListSimilarOffers
                else -> {
                    // "push" is searched anywhere in the string, ignoring case, so "Pushed-offer"
                    // and "app-PUSH" both become IjPush while "search-pub" becomes Custom.
                    if (zone.contains("push", ignoreCase = true)) {
                        IjPush(zone)
                    } else {
                        // Every other non-null string becomes Custom with the zone kept unchanged,
                        // so from never rejects a non-null input.
                        Custom(zone)
                    }
                }
            }
        }
    }
}
