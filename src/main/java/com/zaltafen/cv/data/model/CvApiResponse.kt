/*
 * Holds a whole CV as Gson builds it from JSON, with each property bound to a wire key by
 * @SerializedName. Setters are private, so outside code can only read. Gson writes the backing
 * fields by reflection after the no-argument constructor has run the initializers. Nested sections
 * are other response types, and they are compared, hashed and printed through their own equals,
 * hashCode and toString.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

class CvApiResponse {
	/**
	 * id is lateinit: if the JSON has no "cvcode", the field stays null, and any read of id throws
	 * UninitializedPropertyAccessException, including the reads inside equals, hashCode and
	 * toString. updatedAt behaves the same way.
	 */
	@SerializedName("cvcode")
	lateinit var id: String
		private set

	@SerializedName("lastCVUpdate")
	lateinit var updatedAt: String
		private set

	@SerializedName("personaldata")
	var personalData: PersonalDataApiResponse? = null
		private set

	@SerializedName("education")
	var education: EducationListApiResponse? = null
		private set

	@SerializedName("experiences")
	var experience: List<CvExperienceApiResponse>? = null
		private set

	@SerializedName("languages")
	var languages: List<LanguageApiResponse>? = null
		private set

	@SerializedName("skills")
	var skills: List<SkillApiResponse>? = null
		private set

	@SerializedName("employmentStatus")
	var employmentStatus: CvEmploymentStatusApiResponse? = null
		private set

	@SerializedName("jobPreference")
	var jobPreference: PreferencesApiResponse? = null
		private set

	@SerializedName("cvtext")
	var cvText: String? = null
		private set

	/**
	 * A missing key leaves the initializer value false, because Gson only writes the keys it
	 * finds.
	 */
	@SerializedName("hasStudiesCompleted")
	var isEducationCompleted: Boolean = false
		private set

	@SerializedName("hasExperiencesCompleted")
	var isExperienceCompleted: Boolean = false
		private set

	@SerializedName("hasPersonalDataCompleted")
	var isPersonalDataCompleted: Boolean = false
		private set

	@SerializedName("segment")
	var advertisementSegment: String? = null
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The runtime classes must match exactly, so an instance of a subclass is never equal to a
		// CvApiResponse.
		if (other == null || javaClass != other.javaClass) return false

		other as CvApiResponse

		if (id != other.id) return false
		if (updatedAt != other.updatedAt) return false
		if (personalData != other.personalData) return false
		if (education != other.education) return false
		// Lists are compared element by element in order, and a null list is not equal to an empty
		// one.
		if (experience != other.experience) return false
		if (languages != other.languages) return false
		if (skills != other.skills) return false
		if (employmentStatus != other.employmentStatus) return false
		if (jobPreference != other.jobPreference) return false
		if (cvText != other.cvText) return false
		if (isEducationCompleted != other.isEducationCompleted) return false
		if (isExperienceCompleted != other.isExperienceCompleted) return false
		if (isPersonalDataCompleted != other.isPersonalDataCompleted) return false
		if (advertisementSegment != other.advertisementSegment) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds the same fields that equals checks, multiplying by 31 at each step and letting Int
		// overflow wrap, so equal objects get equal hashes. A null adds 0, while an empty list
		// adds 1, so those two cases hash differently.
		var result = id.hashCode()
		result = 31 * result + updatedAt.hashCode()
		result = 31 * result + (personalData?.hashCode() ?: 0)
		result = 31 * result + (education?.hashCode() ?: 0)
		result = 31 * result + (experience?.hashCode() ?: 0)
		result = 31 * result + (languages?.hashCode() ?: 0)
		result = 31 * result + (skills?.hashCode() ?: 0)
		result = 31 * result + (employmentStatus?.hashCode() ?: 0)
		result = 31 * result + (jobPreference?.hashCode() ?: 0)
		result = 31 * result + (cvText?.hashCode() ?: 0)
		result = 31 * result + isEducationCompleted.hashCode()
		result = 31 * result + isExperienceCompleted.hashCode()
		result = 31 * result + isPersonalDataCompleted.hashCode()
		result = 31 * result + (advertisementSegment?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CvApiResponse(" +
				"id=$id, " +
				"updatedAt=$updatedAt, " +
				"personalData=$personalData, " +
				"education=$education, " +
				"experience=$experience, " +
				"languages=$languages, " +
				"skills=$skills, " +
				"employmentStatus=$employmentStatus, " +
				"jobPreference=$jobPreference, " +
				"cvText=$cvText, " +
				"isEducationCompleted=$isEducationCompleted, " +
				"isExperienceCompleted=$isExperienceCompleted, " +
				"isPersonalDataCompleted=$isPersonalDataCompleted, " +
				"advertisementSegment=$advertisementSegment" +
				")"
	}

}
