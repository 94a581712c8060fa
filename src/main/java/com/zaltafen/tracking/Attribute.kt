/*
 * Models user profile facts as key/value pairs: each nested data class fixes a string key and
 * passes its single typed argument up as the value, so every attribute is read through the same
 * three base properties. The base holds the key, an untyped value and a flag marking the attribute
 * as exempt from consent. Values may be nullable dates, strings, ints or booleans, string lists or
 * a gender value, so a reader of value must dispatch on its runtime type.
 */
package com.zaltafen.tracking

import com.fenlelia.android.analytics.identify.GenderAttributeValue
import java.util.Date

/**
 * It has no abstract members but cannot be created directly. Because it is not sealed, classes
 * outside this body may also extend it, so a when-expression over Attribute needs an else branch.
 */
abstract class Attribute(
    attributeName: String,
    value: Any?,
    ignoresConsent: Boolean = false
) {

    /**
     * The constructor parameters are copied into read-only properties here. Subclasses mark their
     * own parameters private, so these three properties are the only public way to read the key,
     * value and flag.
     */
    val attributeName = attributeName
    val value = value
    /**
     * This defaults to false. In this body only FirstName, EmailValidated and Consent pass true.
     */
    val ignoresConsent = ignoresConsent

    /**
     * Data-class equals, hashCode and toString use only the subclass's own parameter, not the base
     * properties. Since each subclass has a fixed key, two instances of one class are equal when
     * their values are equal, for example CvLastExperienceStartDate(null) ==
     * CvLastExperienceStartDate(null).
     */
    data class CvLastExperienceStartDate(private val date: Date?) : Attribute("cv.last_experience.start_date", date)
    data class CvLastExperienceFinishDate(private val date: Date?) : Attribute("cv.last_experience.finish_date", date)
    data class CvLastExperienceTitle(private val title: String?) : Attribute("cv.last_experience.title", title)
    data class CvLastExperienceCompany(private val company: String?) : Attribute("cv.last_experience.company", company)
    data class CvLastExperienceCategory(private val category: String?) : Attribute("cv.last_experience.category", category)
    data class CvLastExperienceCategoryId(private val categoryId: Int?) : Attribute("cv.last_experience.category_id", categoryId)
    data class CvLastExperienceCategoryKey(private val categoryKey: String?) : Attribute("cv.last_experience.category_key", categoryKey)
    /**
     * List attributes take a non-null List, unlike most scalar fields here, so value is never null
     * for these keys.
     */
    data class CvLastExperienceSubcategories(private val subcategories: List<String>) : Attribute("cv.last_experience.subcategories", subcategories)
    data class CvLastExperienceLevel(private val level: String?) : Attribute("cv.last_experience.level", level)
    data class CvLastExperienceIndustry(private val industry: String?) : Attribute("cv.last_experience.industry", industry)
    data class CvLastExperienceDescription(private val description: String?) : Attribute("cv.last_experience.description", description)
    data class CvLastExperienceMinSalaryValue(private val salary: Int?) : Attribute("cv.last_experience.min_salary_value", salary)
    data class CvLastExperienceMaxSalaryValue(private val salary: Int?) : Attribute("cv.last_experience.max_salary_value", salary)
    data class CvLastExperienceSalaryPeriod(private val period: String?) : Attribute("cv.last_experience.salary_period", period)
    data class CvLastExperienceHideSalary(private val hide: Boolean?) : Attribute("cv.last_experience.hide_salary", hide)
    data class CvLastExperienceCurrentlyWorking(private val isCurrentlyWorking: Boolean?) : Attribute("cv.last_experience.currently_working", isCurrentlyWorking)
    data class CvLastExperienceSkills(private val skills: List<String>) : Attribute("cv.last_experience.skills", skills)
    data class CvExperiencesCompleted(private val completed: Boolean) : Attribute("cv.experiences_completed", completed)
    data class CvExperiencesCount(private val count: Int) : Attribute("cv.experiences_count", count)
    /**
     * Keys follow no single naming style. Most are dotted and prefixed with cv., this one and
     * userEmail are camelCase, and province_id has no prefix, so each literal must be copied
     * exactly when matching on attributeName.
     */
    data class FirstName(private val firstName: String) : Attribute("firstName", firstName, true)
    data class LastName(private val lastName: String) : Attribute("lastName", lastName)
    data class Birthday(private val date: Date?) : Attribute("birthday", date)
    /**
     * The value is the imported GenderAttributeValue object itself, not a string, and it cannot be
     * null.
     */
    data class Gender(private val gender: GenderAttributeValue) : Attribute("gender", gender)
    data class City(private val city: String?) : Attribute("city", city)
    data class ProvinceId(private val provinceId: Int?) : Attribute("province_id", provinceId)
    data class Province(private val province: String?) : Attribute("province", province)
    data class ProvinceKey(private val provinceKey: String?) : Attribute("province_key", provinceKey)
    data class CvZipCode(private val zipCode: String?) : Attribute("cv.postal_code", zipCode)
    data class CvCountry(private val country: String?) : Attribute("cv.country", country)
    data class Email(private val email: String) : Attribute("userEmail", email)
    /**
     * The flag is passed by name here, while FirstName passes the same true by position.
     */
    data class EmailValidated(private val validated: Boolean) : Attribute("email_validated", validated, ignoresConsent = true)
    data class CvPersonalDataCompleted(private val completed: Boolean) : Attribute("cv.personal_data_completed", completed)
    data class CvLastUpdate(private val date: Date) : Attribute("cv.last_update", date)
    data class CvStudiesCompleted(private val completed: Boolean) : Attribute("cv.studies_completed", completed)
    data class CvStudiesCount(private val count: Int) : Attribute("cv.studies_count", count)
    data class CvStudies(private val studies: String?) : Attribute("cv.studies", studies)
    data class CvDrivingLicenses(private val drivingLicenses: List<String>) : Attribute("cv.driving_licenses", drivingLicenses)
    data class CvCurrentlyStudying(private val currentlyStudying: Boolean) : Attribute("cv.currently_studying", currentlyStudying)
    data class CvSkills(private val skills: List<String>) : Attribute("cv.skills", skills)
    data class CvIsWorking(private val isWorking: Boolean?) : Attribute("cv.is_working", isWorking)
    data class HasPhoto(private val hasPhoto: Boolean) : Attribute("has_photo", hasPhoto)
    data class CvLanguages(private val languages: String?) : Attribute("cv.languages", languages)
    data class CvLanguagesCount(private val count: Int) : Attribute("cv.languages_count", count)
    data class CvEmploymentStatus(private val employmentStatus: String?) : Attribute("cv.employment_status", employmentStatus)
    data class CvTravelAvailability(private val travelAvailability: String?) : Attribute("cv.travel_availability", travelAvailability)
    data class CvRelocationAvailability(private val relocationAvailability: String?) : Attribute("cv.relocation_availability", relocationAvailability)
    data class CvWorkday(private val workday: String?) : Attribute("cv.workday", workday)
    data class CvWorkExperience(private val workExperience: String?) : Attribute("cv.work_experience", workExperience)
    data class CvVehicleOwner(private val vehicleOwner: Boolean?) : Attribute("cv.vehicle_owner", vehicleOwner)
    data class CvFreelance(private val freelance: Boolean?) : Attribute("cv.freelance", freelance)
    data class CvAdvertisingSegment(private val advertisementSegment: String?) : Attribute("cv.advertisement_segment", advertisementSegment)
    data class CvNationalities(private val nationalities: List<String>) : Attribute("cv.nationalities", nationalities)

    /**
     * This key uses the push. prefix, and its value cannot be null.
     */
    data class AppNotifications(private val isSubscribed: Boolean) : Attribute("push.isSubscribed", isSubscribed)

    /**
     * The key is built from consentName, so Consent("marketing", true) yields attributeName
     * "consent.marketing", value true and ignoresConsent true. Both parameters count in data-class
     * equality, so two consents that differ only in name are unequal.
     */
    data class Consent(private val consentName: String, private val granted: Boolean) : Attribute("consent.$consentName", granted, ignoresConsent = true)
}
