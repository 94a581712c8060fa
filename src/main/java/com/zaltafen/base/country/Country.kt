package com.zaltafen.base.country

import com.zaltafen.base.country.salary.ItalySalaryRange
import com.zaltafen.base.country.salary.SalaryRange
import com.zaltafen.base.country.salary.SpainSalaryRange
import java.util.Locale

/**
 * A country the app runs for. It decides the hosts the app talks to (the web site at
 * www.[domain], the API at api.[domain], the microservice gateway at [gatewayDomain]), the
 * dictionary ids and the features that are on for it.
 */
sealed class Country(
    /** The country's id in the countries dictionary. */
    val id: Int,
    /** The value stored for the selected country. */
    val location: String,
    val codeTopLevelDomain: String,
    val domain: String,
    val gatewayDomain: String,
    val tenant: String,
    val locale: Locale,
    val portalId: Int,
    val allProvincesItemId: Int,
    val noDriverLicenseKey: String,
    val zipCodeRegex: Regex,
    val salaryRange: SalaryRange,
    val sdrnRealm: String,
    val companySDRNRealm: String,
    val mushroomApplicationId: String,
    val segmentConfig: SegmentConfig,
    val matchVersion: String?,
    val helpUrl: String,
    val helpEmail: String,
    val pushEmail: String,
    val recoverPasswordUrl: String,
    val offerSecurityDisclaimerUrl: String,
    val dsaPrivacyPolicyUrl: String,
    val consentPrivacyDataUrl: String?,
    val searchJobCertificateUrl: String?,
    val autoCompleteCityByZipCode: Boolean,
    val personalCvOnSignup: Boolean,
    val generateExperienceDescription: Boolean,
    val shouldShowSearchListingLegalInfo: Boolean,
    @get:JvmName("getIsAutocompleteEnabled") val isAutocompleteEnabled: Boolean,
    @get:JvmName("getIsSaitamaEnabled") val isSaitamaEnabled: Boolean,
    @get:JvmName("getIsSmartLockEnabled") val isSmartLockEnabled: Boolean,
    @get:JvmName("getIsUserFeedbackFromCvEnabled") val isUserFeedbackFromCvEnabled: Boolean,
    @get:JvmName("getIsCompetenciesTestEnabled") val isCompetenciesTestEnabled: Boolean,
    @get:JvmName("getIsCompanyReviewEnabled") val isCompanyReviewEnabled: Boolean,
    @get:JvmName("getIsMatchEnabled") val isMatchEnabled: Boolean,
    @get:JvmName("getIsAutomaticAlertEnabled") val isAutomaticAlertEnabled: Boolean,
    @get:JvmName("getIsAggregatorOffersEnabled") val isAggregatorOffersEnabled: Boolean,
    @get:JvmName("getIsMonitoringEnabled") val isMonitoringEnabled: Boolean,
) {
    /** The analytics keys of the country's Segment source. */
    class SegmentConfig(val productionKey: String)

    // The function forms some callers use for the feature switches.
    fun isAutocompleteEnabled(): Boolean = isAutocompleteEnabled
    // These functions compile to isXxx() on the JVM, the name each property getter would take;
    // that is why the getters are renamed with JvmName to getIsXxx. Keep both when adding a
    // switch.
    fun isSaitamaEnabled(): Boolean = isSaitamaEnabled
    fun isSmartLockEnabled(): Boolean = isSmartLockEnabled
    fun isUserFeedbackFromCvEnabled(): Boolean = isUserFeedbackFromCvEnabled
    fun isCompetenciesTestEnabled(): Boolean = isCompetenciesTestEnabled
    fun isCompanyReviewEnabled(): Boolean = isCompanyReviewEnabled
    fun isMatchEnabled(): Boolean = isMatchEnabled
    fun isAutomaticAlertEnabled(): Boolean = isAutomaticAlertEnabled
    fun isAggregatorOffersEnabled(): Boolean = isAggregatorOffersEnabled
    fun isMonitoringEnabled(): Boolean = isMonitoringEnabled

    // String templates and logging give the stored value, such as "es" for Spain.
    override fun toString(): String = location

    companion object {
        /**
         * Lists the countries by hand, Spain first; a new Country object appears to callers only
         * once it is added here.
         */
        fun values(): List<Country> = listOf(Spain, Italy)
    }
}

/**
 * The zip code must be five digits starting 01 to 52: "28001" matches, while "53001" and "00123"
 * do not.
 */
object Spain : Country(
    id = 17,
    location = "es",
    codeTopLevelDomain = "net",
    domain = "jobsite.example",
    gatewayDomain = "gateway.jobsite.example",
    tenant = "es",
    locale = Locale("es", "ES"),
    portalId = 1,
    allProvincesItemId = 0,
    noDriverLicenseKey = "0",
    zipCodeRegex = Regex("^(0[1-9]|[1-4][0-9]|5[0-2])[0-9]{3}$"),
    salaryRange = SpainSalaryRange,
    sdrnRealm = "jobsite-es",
    companySDRNRealm = "jobsite-es-company",
    mushroomApplicationId = "jobsite-es-android",
    segmentConfig = SegmentConfig(productionKey = "jobsite-es-android"),
    matchVersion = "2",
    helpUrl = "https://www.jobsite.example/help",
    helpEmail = "help@jobsite.example",
    pushEmail = "noreply@jobsite.example",
    recoverPasswordUrl = "https://www.jobsite.example/candidate/password/recover",
    offerSecurityDisclaimerUrl = "https://www.jobsite.example/security",
    dsaPrivacyPolicyUrl = "https://www.jobsite.example/privacy",
    consentPrivacyDataUrl = "https://www.jobsite.example/privacy/data",
    searchJobCertificateUrl = "https://www.jobsite.example/candidate/applications/certificate",
    autoCompleteCityByZipCode = true,
    personalCvOnSignup = true,
    generateExperienceDescription = true,
    shouldShowSearchListingLegalInfo = false,
    isAutocompleteEnabled = true,
    isSaitamaEnabled = true,
    isSmartLockEnabled = false,
    isUserFeedbackFromCvEnabled = true,
    isCompetenciesTestEnabled = true,
    isCompanyReviewEnabled = true,
    isMatchEnabled = true,
    isAutomaticAlertEnabled = true,
    isAggregatorOffersEnabled = true,
    isMonitoringEnabled = true,
)

/**
 * Any five digits pass as a zip code. matchVersion, consentPrivacyDataUrl and
 * searchJobCertificateUrl are null here, so callers must handle a missing value; match is off for
 * this country.
 */
object Italy : Country(
    id = 9,
    location = "it",
    codeTopLevelDomain = "it",
    domain = "jobsite-it.example",
    gatewayDomain = "gateway.jobsite-it.example",
    tenant = "it",
    locale = Locale("it", "IT"),
    portalId = 2,
    allProvincesItemId = -363,
    noDriverLicenseKey = "0",
    zipCodeRegex = Regex("^[0-9]{5}$"),
    salaryRange = ItalySalaryRange,
    sdrnRealm = "jobsite-it",
    companySDRNRealm = "jobsite-it-company",
    mushroomApplicationId = "jobsite-it-android",
    segmentConfig = SegmentConfig(productionKey = "jobsite-it-android"),
    matchVersion = null,
    helpUrl = "https://www.jobsite-it.example/help",
    helpEmail = "help@jobsite-it.example",
    pushEmail = "noreply@jobsite-it.example",
    recoverPasswordUrl = "https://www.jobsite-it.example/candidate/password/recover",
    offerSecurityDisclaimerUrl = "https://www.jobsite-it.example/security",
    dsaPrivacyPolicyUrl = "https://www.jobsite-it.example/privacy",
    consentPrivacyDataUrl = null,
    searchJobCertificateUrl = null,
    autoCompleteCityByZipCode = false,
    personalCvOnSignup = false,
    generateExperienceDescription = false,
    shouldShowSearchListingLegalInfo = true,
    isAutocompleteEnabled = true,
    isSaitamaEnabled = false,
    isSmartLockEnabled = false,
    isUserFeedbackFromCvEnabled = false,
    isCompetenciesTestEnabled = false,
    isCompanyReviewEnabled = false,
    isMatchEnabled = false,
    isAutomaticAlertEnabled = false,
    isAggregatorOffersEnabled = false,
    isMonitoringEnabled = false,
)
