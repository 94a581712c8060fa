/*
 * Models one work-experience entry inside a CV as Gson reads it. Free text arrives as strings, and
 * coded choices such as category, level or the salary bounds arrive as dictionary items. Every
 * property except id is nullable, so the Boolean flags have three states, and a missing key (null)
 * stays distinct from false. equals, hashCode and toString all walk the same twenty-one properties
 * in declaration order, so a new property must be added to all three to keep equal objects hashing
 * alike.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

class CvExperienceApiResponse {
	/**
	 * id is lateinit: an entry without "id" leaves the field null, and reading id throws
	 * UninitializedPropertyAccessException. equals, hashCode and toString each read id first.
	 */
	@SerializedName("id")
	lateinit var id: String
		private set

	/**
	 * The wire key is "job" and only the Kotlin name is title, so renaming the property keeps the
	 * JSON mapping as long as the annotation stays.
	 */
	@SerializedName("job")
	var title: String? = null
		private set

	@SerializedName("company")
	var company: String? = null
		private set

	@SerializedName("description")
	var description: String? = null
		private set

	/**
	 * Dates are kept as the raw strings from the payload, and nothing here parses them or checks
	 * their format.
	 */
	@SerializedName("startingDate")
	var startingDate: String? = null
		private set

	@SerializedName("finishingDate")
	var finishingDate: String? = null
		private set

	@SerializedName("visible")
	var isVisible: Boolean? = null
		private set

	@SerializedName("onCourse")
	var onCourse: Boolean? = null
		private set

	@SerializedName("category")
	var category: DictionaryItemApiModel? = null
		private set

	@SerializedName("subcategories")
	var subcategories: List<DictionaryItemApiModel>? = null
		private set

	@SerializedName("industry")
	var industry: DictionaryItemApiModel? = null
		private set

	@SerializedName("level")
	var level: DictionaryItemApiModel? = null
		private set

	@SerializedName("staff")
	var staff: DictionaryItemApiModel? = null
		private set

	/**
	 * salaryMin and salaryMax are dictionary items, not numbers, so this class does not enforce
	 * any ordering between them.
	 */
	@SerializedName("salaryMin")
	var salaryMin: DictionaryItemApiModel? = null
		private set

	@SerializedName("salaryMax")
	var salaryMax: DictionaryItemApiModel? = null
		private set

	@SerializedName("salaryPeriod")
	var salaryPeriod: DictionaryItemApiModel? = null
		private set

	@SerializedName("hideSalary")
	var hideSalary: Boolean? = null
		private set

	@SerializedName("reportingTo")
	var reportingTo: DictionaryItemApiModel? = null
		private set

	@SerializedName("expertise")
	var expertise: List<ExpertiseApiModel>? = null
		private set

	@SerializedName("hiringSource")
	var hiringSource: String? = null
		private set

	@SerializedName("lastExperience")
	var isLastExperience: Boolean? = null
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The runtime classes must match exactly, so a subclass instance is never equal to this
		// class.
		if (other == null || javaClass != other.javaClass) return false

		other as CvExperienceApiResponse

		if (id != other.id) return false
		if (title != other.title) return false
		if (company != other.company) return false
		if (description != other.description) return false
		if (startingDate != other.startingDate) return false
		if (finishingDate != other.finishingDate) return false
		if (isVisible != other.isVisible) return false
		if (onCourse != other.onCourse) return false
		if (category != other.category) return false
		// subcategories and expertise are compared as ordered lists, so the same items in a
		// different order make two entries unequal.
		if (subcategories != other.subcategories) return false
		if (industry != other.industry) return false
		if (level != other.level) return false
		if (staff != other.staff) return false
		if (salaryMin != other.salaryMin) return false
		if (salaryMax != other.salaryMax) return false
		if (salaryPeriod != other.salaryPeriod) return false
		if (hideSalary != other.hideSalary) return false
		if (reportingTo != other.reportingTo) return false
		if (expertise != other.expertise) return false
		if (hiringSource != other.hiringSource) return false
		if (isLastExperience != other.isLastExperience) return false

		return true
	}

	override fun hashCode(): Int {
		// Example: if id is "a" and every other property is null, each later step multiplies by 31
		// and adds 0. The result is "a".hashCode(), which is 97, times 31 to the power of 20,
		// wrapped into an Int.
		var result = id.hashCode()
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (company?.hashCode() ?: 0)
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (startingDate?.hashCode() ?: 0)
		result = 31 * result + (finishingDate?.hashCode() ?: 0)
		result = 31 * result + (isVisible?.hashCode() ?: 0)
		result = 31 * result + (onCourse?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		result = 31 * result + (subcategories?.hashCode() ?: 0)
		result = 31 * result + (industry?.hashCode() ?: 0)
		result = 31 * result + (level?.hashCode() ?: 0)
		result = 31 * result + (staff?.hashCode() ?: 0)
		result = 31 * result + (salaryMin?.hashCode() ?: 0)
		result = 31 * result + (salaryMax?.hashCode() ?: 0)
		result = 31 * result + (salaryPeriod?.hashCode() ?: 0)
		result = 31 * result + (hideSalary?.hashCode() ?: 0)
		result = 31 * result + (reportingTo?.hashCode() ?: 0)
		result = 31 * result + (expertise?.hashCode() ?: 0)
		result = 31 * result + (hiringSource?.hashCode() ?: 0)
		result = 31 * result + (isLastExperience?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CvExperienceApiResponse(" +
				"id=$id, " +
				"title=$title, " +
				"company=$company, " +
				"description=$description, " +
				"startingDate=$startingDate, " +
				"finishingDate=$finishingDate, " +
				"isVisible=$isVisible, " +
				"onCourse=$onCourse, " +
				"category=$category, " +
				"subcategories=$subcategories, " +
				"industry=$industry, " +
				"level=$level, " +
				"staff=$staff, " +
				"salaryMin=$salaryMin, " +
				"salaryMax=$salaryMax, " +
				"salaryPeriod=$salaryPeriod, " +
				"hideSalary=$hideSalary, " +
				"reportingTo=$reportingTo, " +
				"expertise=$expertise, " +
				"hiringSource=$hiringSource, " +
				"isLastExperience=$isLastExperience" +
				")"
	}

}
