/*
 * Holds one favourite job offer as read from the API, including where it is, its contract and
 * salary details, its author and several boolean markers. Every field has a private setter, so
 * values arrive through reflective deserialization, as with the offers list in
 * FavoritesPageApiModel. equals, hashCode and toString each go through all 24 fields, private ones
 * included.
 */
package com.zaltafen.app.favorites_online.data

import com.zaltafen.dictionary.data.PullDownApiModel
import com.zaltafen.search.data.model.AuthorApiModel
import java.util.Date

class FavoriteOfferApiModel {
    /**
     * lateinit with a private setter: any caller can read it, but it is set only from inside the
     * class or by reflection; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
        private set
    lateinit var title: String
        private set
    lateinit var province: PullDownApiModel
        private set
    lateinit var city: String
        private set
    private lateinit var link: String
    private lateinit var category: PullDownApiModel
    lateinit var contractType: PullDownApiModel
        private set
    private lateinit var subcategory: PullDownApiModel
    private lateinit var salaryMin: PullDownApiModel
    private lateinit var salaryMax: PullDownApiModel
    private lateinit var salaryPeriod: PullDownApiModel
    private lateinit var experienceMin: PullDownApiModel
    lateinit var workDay: PullDownApiModel
        private set
    private lateinit var study: PullDownApiModel
    lateinit var updated: Date
        private set
    lateinit var author: AuthorApiModel
        private set

    lateinit var salaryDescription: String
        private set

    private lateinit var requirementMin: String
    /**
     * The non-lateinit fields start at false or 0 from their initializers and keep those values
     * when the payload leaves them out, provided the deserializer runs the no-argument
     * constructor.
     */
    var bold: Boolean = false
        private set
    lateinit var applications: String
        private set
    private var subSegment: Int = 0
    var executive: Boolean = false
        private set
    var priority: Boolean = false
        private set
    var apply: Boolean = false
        private set

    /**
     * Checks identity first, then each field in turn, and returns false at the first mismatch. An
     * unset lateinit field therefore throws only if every field checked before it matched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteOfferApiModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (link != other.link) return false
        if (category != other.category) return false
        if (contractType != other.contractType) return false
        if (subcategory != other.subcategory) return false
        if (salaryMin != other.salaryMin) return false
        if (salaryMax != other.salaryMax) return false
        if (salaryPeriod != other.salaryPeriod) return false
        if (experienceMin != other.experienceMin) return false
        if (workDay != other.workDay) return false
        if (study != other.study) return false
        // Date equality compares millisecond timestamps, so two separate Date objects for the same
        // instant are equal.
        if (updated != other.updated) return false
        if (author != other.author) return false
        if (requirementMin != other.requirementMin) return false
        if (bold != other.bold) return false
        if (applications != other.applications) return false
        if (subSegment != other.subSegment) return false
        if (executive != other.executive) return false
        if (priority != other.priority) return false
        if (salaryDescription != other.salaryDescription) return false
        if (apply != other.apply) return false

        return true
    }

    /**
     * Folds each field in as result = 31 * result + fieldHash, in the same order as equals, and
     * lets Int overflow wrap. For example, an id hash of 10 followed by a title hash of 3 gives 31
     * * 10 + 3 = 313.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + contractType.hashCode()
        result = 31 * result + subcategory.hashCode()
        result = 31 * result + salaryMin.hashCode()
        result = 31 * result + salaryMax.hashCode()
        result = 31 * result + salaryPeriod.hashCode()
        result = 31 * result + experienceMin.hashCode()
        result = 31 * result + workDay.hashCode()
        result = 31 * result + study.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + requirementMin.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each boolean field changes
        // the result either way.
        result = 31 * result + bold.hashCode()
        result = 31 * result + applications.hashCode()
        // subSegment is already an Int and is added unchanged; it is 0 when the payload does not
        // set it.
        result = 31 * result + subSegment
        result = 31 * result + executive.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + salaryDescription.hashCode()
        result = 31 * result + apply.hashCode()
        return result
    }

    /**
     * Prints every field, private ones included; reading an unset lateinit field here also throws.
     */
    override fun toString(): String {
        return "FavoriteOfferApiModel(id=$id, title=$title, province=$province, city=$city, link=$link, " +
            "category=$category, contractType=$contractType, subcategory=$subcategory, salaryMin=$salaryMin, " +
            "salaryMax=$salaryMax, salaryPeriod=$salaryPeriod, experienceMin=$experienceMin, workDay=$workDay, " +
            "study=$study, updated=$updated, author=$author, requirementMin=$requirementMin, bold=$bold, " +
            "applications=$applications, subSegment=$subSegment, executive=$executive, priority=$priority, " +
            "salaryDescription=$salaryDescription, apply=$apply)"
    }
}
