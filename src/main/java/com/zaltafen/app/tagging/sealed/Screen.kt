/*
 * Declares each tracked screen as a sealed subclass that sets its name, channel, property pairs
 * and version at construction and exposes them as read-only properties. EventTracker.track(screen)
 * passes an instance to every tracker. Screens that take parameters turn domain objects into plain
 * values, such as ids, zones and tracking names, before storing them. Most screens carry an empty
 * property array.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.feature.search.domain.FilterSinceDate
import com.zaltafen.feature.search.domain.OfferReferer

/**
 * Subclasses pass the first three values by position. Version defaults to 1, so FilterCityViewed
 * reports 1 while FiltersViewed, which passes 2, reports 2. Values are typed Any?, so strings,
 * booleans, nulls and nested lists of maps all fit.
 */
sealed class Screen(val name: String, val channel: Channel, val extraProperties: Array<Pair<String, Any?>>, val version: Int = 1) {

    //==================================================================================================================
    // Ads
    //==================================================================================================================
    class FiltersViewed : Screen("Filters Viewed", Channel.ADS, arrayOf(), 2)
    /**
     * Uses the same page_type and event_name pair as MyApplicationsListViewed, which uses the LIST
     * id instead and the MY_ACCOUNT channel.
     */
    class HomeViewed : Screen(
        "Home Viewed", Channel.ADS, arrayOf(
            "page_type" to PageType.HOMEPAGE.id,
            "event_name" to "ad_impression"
        ), 2
    )

    /**
     * The seven filter sub-screens keep version 1 and have no properties, unlike FiltersViewed
     * above.
     */
    class FilterCityViewed : Screen("Filter City Viewed", Channel.ADS, arrayOf())

    class FilterStudiesViewed : Screen("Filter Studies Viewed", Channel.ADS, arrayOf())

    class FilterContractTypeViewed : Screen("Filter Contract Type Viewed", Channel.ADS, arrayOf())

    class FilterWorkdayViewed : Screen("Filter Workday Viewed", Channel.ADS, arrayOf())

    class FilterExperienceViewed : Screen("Filter Experience Viewed", Channel.ADS, arrayOf())

    class FilterSalaryViewed : Screen("Filter Salary Viewed", Channel.ADS, arrayOf())

    class FilterSinceDateViewed : Screen("Filter SinceDate Viewed", Channel.ADS, arrayOf())

    class FavouritesListViewed : Screen("Favourites List Viewed", Channel.ADS, arrayOf())

    /**
     * salaryMin is sent as a string, so 1500 becomes "1500", while searchWithAutocomplete stays a
     * Boolean. A null referer or categoryLevel1 still adds its key, with a null value. since_date
     * holds the filter's trackingName rather than the filter itself.
     */
    class OfferResultListViewed(keyword: String,
                                salaryMin: Int,
                                salaryRange: String,
                                sinceDate: FilterSinceDate,
                                searchWithAutocomplete: Boolean,
                                categoryLevel1: String?,
                                referer: OfferReferer?) : Screen(
        "Offer Result List Viewed", Channel.ADS, arrayOf(
            "page_type" to PageType.LIST.id,
            "keyword" to keyword,
            "salary_range" to salaryRange,
            "salary_min" to salaryMin.toString(),
            "since_date" to sinceDate.trackingName,
            "search_with_autocomplete" to searchWithAutocomplete,
            "offer_origin" to referer?.zone,
            "category_level1" to categoryLevel1
        ),
        2)

    /**
     * products holds one map built from the same adId, so its id always equals ad_id. Version is
     * passed by name here and still gives 2.
     */
    class DetailViewed(adId: String, referer: OfferReferer?, searchWithAutocomplete: Boolean) : Screen(
        "Detail Viewed",
        Channel.ADS,
        arrayOf(
            "page_type" to PageType.DETAIL.id,
            "event_name" to "ad_view",
            "ad_id" to adId,
            "offer_origin" to referer?.zone,
            "search_with_autocomplete" to searchWithAutocomplete,
            "products" to listOf(mapOf("id" to adId, "category" to "ads", "ad_view" to 1))
        ),
        version = 2
    )

    /**
     * Shares DetailViewed's page_type, event_name, ad_id and products, but has no referer or
     * autocomplete flag and keeps version 1.
     */
    class ExternalDetailViewed(adId: String) : Screen(
        "External Detail Viewed",
        Channel.ADS,
        arrayOf(
            "page_type" to PageType.DETAIL.id,
            "event_name" to "ad_view",
            "ad_id" to adId,
            "products" to listOf(mapOf("id" to adId, "category" to "ads", "ad_view" to 1))
        )
    )

    class OrdersViewed : Screen("Order Viewed", Channel.ADS, arrayOf(), 2)

    class OfferReportViewed : Screen("Offer Report Viewed", Channel.ADS, arrayOf())

    /**
     * content_type is whatever getTrackingName() returns for the destination, while page_type is
     * always company_detail.
     */
    class CompanyDetailViewed(destination: CompanyNativePresenter.CompanyDestination) : Screen(
        "Company Detail Viewed", Channel.ADS, arrayOf(
            "content_type" to destination.getTrackingName(),
            "page_type" to PageType.COMPANY.id
        ), 2
    )

    class ReviewReportViewed : Screen("Review Report Viewed", Channel.ADS, arrayOf())

    class HowYouMatchDetailViewed : Screen("How You Match Detail Viewed", Channel.ADS, arrayOf())

    class ApplicationConfirmFormViewed: Screen("Application Confirm Form Viewed", Channel.ADS, arrayOf())

    class KillerQuestionFormViewed: Screen("Killer Question Form Viewed", Channel.ADS, arrayOf())

    /**
     * Grouped under SETTINGS with SettingsViewed and JobAlertsSettingsViewed, but keeps version 1
     * where SettingsViewed passes 2.
     */
    class SmartAdvertisingSettingsViewed : Screen(
        "Smart Advertising Settings Viewed", Channel.SETTINGS,
        arrayOf()
    )

    class HelpViewed : Screen("Help Viewed", Channel.HELP, arrayOf())

    class SettingsViewed : Screen("Settings Viewed", Channel.SETTINGS, arrayOf(), 2)

    /**
     * LEGAL is shared only with SignInConsentViewed and ApplicationConsentViewed.
     */
    class ConsentBoardingViewed : Screen("Consent Boarding Viewed", Channel.LEGAL, arrayOf(), 2)

    /**
     * Of the LOGIN screens, only the future job and email validation steps keep version 1.
     */
    class SignInViewed : Screen("Sign In Viewed", Channel.LOGIN, arrayOf(), 2)

    class SignInConsentViewed : Screen("Sign In Consent Viewed", Channel.LEGAL, arrayOf())

    class SignUpViewed : Screen("Sign Up Viewed", Channel.LOGIN, arrayOf(), 2)

    class SignUpPersonalDataViewed : Screen("Sign Up Personal Data Viewed", Channel.LOGIN, arrayOf(), 2)

    class SignUpExperienceViewed : Screen("Sign Up Experience Viewed", Channel.LOGIN, arrayOf(), 2)

    class SignUpStudiesViewed : Screen("Sign Up Studies Viewed", Channel.LOGIN, arrayOf(), 2)

    class SignUpFutureJobViewed : Screen("Sign Up Future Job Viewed", Channel.LOGIN, arrayOf())

    class SignUpEmailValidationViewed : Screen("Sign Up Email Validation Viewed", Channel.LOGIN, arrayOf())

    class ApplicationConsentViewed : Screen("Application Consent Viewed", Channel.LEGAL, arrayOf())

    class CompanyRatingFormViewed : Screen("Company Rating Form Viewed", Channel.ADS, arrayOf(), 2)

    class LaboralOrientationViewed :  Screen("Laboral Orientation Viewed", Channel.ADS, arrayOf())

    /**
     * The only screen on the NEWS channel; HelpViewed and ErrorViewed are likewise alone on HELP
     * and ERROR.
     */
    class NewsViewed :  Screen("News Viewed", Channel.NEWS, arrayOf())

    /**
     * The error page is stored as its tracking name, a string like the other properties.
     */
    class ErrorViewed(errorType: ErrorPage) : Screen("Error Viewed", Channel.ERROR, arrayOf("page_error" to errorType.trackingName))

    //==================================================================================================================
    // Curriculum
    //==================================================================================================================
    class MyCvViewed : Screen("MyCv Viewed", Channel.MY_ACCOUNT, arrayOf(), 2)

    /**
     * The status is sent as its capitalised id, so Status.EDIT gives "Edit". This form keeps
     * version 1, while the experience and studies forms below pass 2.
     */
    class MyCvLanguagesFormViewed(status: Status) : Screen("MyCv Languages Form Viewed",
        Channel.MY_ACCOUNT, arrayOf("status" to status.id))

    class MyCvExperienceFormViewed(status: Status) : Screen("MyCv Experience Form Viewed",
        Channel.MY_ACCOUNT, arrayOf("status" to status.id), 2)

    class MyCvStudiesFormViewed(status: Status) : Screen("MyCv Studies Form Viewed",
        Channel.MY_ACCOUNT, arrayOf("status" to status.id), 2)

    /**
     * The only MY_ACCOUNT screen with properties besides the three status forms.
     */
    class MyApplicationsListViewed : Screen("MyApplications List Viewed", Channel.MY_ACCOUNT,
        arrayOf(
            "page_type" to PageType.LIST.id,
            "event_name" to "ad_impression"
        ), 2)

    /**
     * Reported under ADS, unlike the MY_ACCOUNT list screen above, with version 1.
     */
    class MyApplicationsDetailViewed : Screen("MyApplications Detail Viewed", Channel.ADS,
        arrayOf())

    class MyCvVisitsListViewed : Screen("MyCv Visits List Viewed", Channel.MY_ACCOUNT, arrayOf(), 2)

    class MyCvPersonalDataFormViewed : Screen("MyCv Personal Data Form Viewed",
        Channel.MY_ACCOUNT, arrayOf())

    class MyCvFutureJobFormViewed : Screen("MyCv Future Job Form Viewed",
        Channel.MY_ACCOUNT, arrayOf())

    class SearchOffersViewed : Screen("Search Offers Viewed", Channel.MY_ACCOUNT, arrayOf())

    /**
     * These last four carry no properties and keep version 1; only CompanyDetailFilterViewed uses
     * ADS.
     */
    class MyReviewsListViewed : Screen("MyReviews List Viewed", Channel.MY_ACCOUNT, arrayOf())
    class CompanyDetailFilterViewed : Screen("Company Detail Filter Viewed", Channel.ADS, arrayOf())
    class ExperienceCompanyNormalizationFormViewed :  Screen("Experience Company Normalization Form Viewed", Channel.MY_ACCOUNT, arrayOf())
    class JobAlertsSettingsViewed :  Screen("Job Alerts Settings Viewed", Channel.SETTINGS, arrayOf())
}
