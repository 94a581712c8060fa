/*
 * Holds one visit entry as Gson fills it from the JSON keys named by each SerializedName. The
 * setters are private, so values come only from deserialization or from this class itself.
 * Equality, hashing and text output cover the same nine fields, which keeps equals and hashCode
 * consistent for sets, maps and list comparison.
 */
package com.zaltafen.app.cvseen.datasource.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class CvSeenApiModel {

    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * Because sector is lateinit, it stays unset when the JSON lacks the key. Reading it then,
     * including from equals, hashCode or toString, throws UninitializedPropertyAccessException.
     */
    @SerializedName("sector")
    lateinit var sector: String
        private set

    @SerializedName("offersCount")
    var offersCount = 0
        private set

    /**
     * The same lateinit rule holds for visitDate.
     */
    @SerializedName("visitDate")
    lateinit var visitDate: Date
        private set

    @SerializedName("visible")
    var visible = false
        private set

    @SerializedName("microsite")
    var microsite = false
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CvSeenApiModel) {
            return false
        }

        val that = other

        // Two null names match, but a null and a non-null name do not; url, code and icon below
        // use the same check.
        if (if (name != null) name != that.name else that.name != null) {
            return false
        }
        if (sector != that.sector) {
            return false
        }
        if (offersCount != that.offersCount) {
            return false
        }
        if (visitDate != that.visitDate) {
            return false
        }
        if (visible != that.visible) {
            return false
        }
        if (microsite != that.microsite) {
            return false
        }
        if (if (url != null) url != that.url else that.url != null) {
            return false
        }
        if (if (code != null) code != that.code else that.code != null) {
            return false
        }
        return if (icon != null) icon == that.icon else that.icon == null
    }

    override fun hashCode(): Int {
        // Each field folds in with a multiplier of 31, and a null field adds 0. So a null name
        // starts result at 0, and the next step leaves just sector.hashCode().
        var result = if (name != null) name!!.hashCode() else 0
        result = 31 * result + sector.hashCode()
        result = 31 * result + offersCount.hashCode()
        result = 31 * result + visitDate.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + microsite.hashCode()
        result = 31 * result + if (url != null) url!!.hashCode() else 0
        result = 31 * result + if (code != null) code!!.hashCode() else 0
        result = 31 * result + if (icon != null) icon!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "CvSeenApiModel(name=" + name + ", sector=" + sector + ", offersCount=" + offersCount + ", visitDate=" + visitDate + ", visible=" + visible + ", microsite=" + microsite + ", url=" + url + ", code=" + code + ", icon=" + icon + ")"
    }
}
