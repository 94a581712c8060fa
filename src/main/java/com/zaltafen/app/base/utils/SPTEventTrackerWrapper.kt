/*
 * Wraps the SPTEventTracker SDK so the app can report launches, offer views, listing views, apply
 * steps and account creation. Each public method turns app models such as Offer, QueryOffer and
 * Candidate into the SDK's schema objects, then calls the tracker. Any exception is logged through
 * Timber, and the method returns null instead of Unit, so a tracking failure never reaches the
 * caller. The provider id and login system are worked out again from the selected country on every
 * call. init sets up the SDK and then registers the logged-in candidate, if there is one.
 */
package com.zaltafen.app.base.utils

import android.content.Context

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.model.Offer
import com.zaltafen.app.base.utils.country.Country
import com.zaltafen.app.base.utils.country.CountryFactory
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.app.search.domain.model.QueryOffer
import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.oblera.shared.events.schema.EventType
import com.oblera.shared.events.schema.events.BaseRoutableEvent
import com.oblera.shared.events.schema.objects.Account
import com.oblera.shared.events.schema.objects.Actor
import com.oblera.shared.events.schema.objects.ClassifiedAd
import com.oblera.shared.events.schema.objects.Job
import com.oblera.shared.events.schema.objects.Listing
import com.oblera.shared.events.schema.objects.Message
import com.oblera.shared.events.schema.objects.PostalAddress
import com.oblera.shared.events.util.FeatureToggles
import com.oblera.spt.tracking.sdk.SPTEventTracker
import com.oblera.spt.tracking.sdk.models.TrackingChoice

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * Neither dependency is cached: the country and the session are read again each time a getter or
 * method needs them.
 */
class SPTEventTrackerWrapper @Inject constructor(private val countryDataSource: CountryDataSource, private val session: Session) {

    /**
     * On success this returns the Unit from setCurrentUser. The application context is passed on
     * because it lives longer than any Activity context a caller might hand in.
     */
    fun init(context: Context): Unit? {
        return try {
            // DEBUG_ENABLED is fixed to false, so the default toggles are used; only the debug
            // branch would tag events with the dev deploy stage.
            val featureTogles = if (DEBUG_ENABLED) {FeatureToggles.builder()
                    .setDeployTag("zaltafen-debug")
                    .setDeployStage(BaseRoutableEvent.DeployStage.dev)
                    .build()}
                else {FeatureToggles.getDefault()}
            SPTEventTracker.init(context.applicationContext, providerId, DEBUG_ENABLED, featureTogles)
            // Tracking is allowed every time, with no check of any user consent setting.
            SPTEventTracker.setApplicationTrackingChoice(TrackingChoice.ALLOW_TRACKING)
            setCurrentUser()
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * Any failure inside setUserId is swallowed there, and its nullable result is dropped here.
     */
    fun setUser(user: Candidate) {
        setUserId(user.id)
    }

    fun clearUserId(): Unit? {
        return try {
            SPTEventTracker.clearUserId()
            // The explicit Unit makes success return Unit whatever the SDK call itself returns.
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    fun logAppLaunch(): Unit? {
        return try {
            SPTEventTracker.logAppLaunch()
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * The ad is reported as a SELL ad from a PRO publisher, with a price of 0.0 EUR. Both company
     * and actor use the author's id code, which can be null.
     */
    fun logOfferDetailView(offer: Offer): Unit? {
        return try {
            val job = Job().apply {
                salaryCurrency = "EUR"
                employmentType = offer.contractType
                experienceRequirements = offer.experienceMin
                occupationalCategory = formatCategory(offer)
                company = offer.author.id?.code
            }

            val postalAddress = PostalAddress().apply {
                // The country comes from the region of the selected country's locale, for example
                // a locale with region ES gives "ES".
                addressCountry = country.locale.country
                addressRegion = offer.province
                addressLocality = offer.city
            }

            // The publish date is formatted in UTC by DATE_FORMAT, so a null offer.published would
            // throw here and the catch would drop the event.
            SPTEventTracker.logClassifiedAdView(
                offer.id,
                offer.title,
                offer.category,
                ClassifiedAd.AdType.SELL,
                listOf(job),
                0.0,
                "EUR",
                Actor(providerId, offer.author.id?.code),
                ClassifiedAd.PublisherType.PRO,
                DATE_FORMAT.format(offer.published),
                postalAddress,
                null
            )
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * Only the first three offers are reported; two offers send two ads, and an empty list sends
     * an empty list.
     */
    fun logRecommendationsListing(offers: List<Offer>): Unit? {
        return try {
            SPTEventTracker.logListingView(
                CONTENT_ID_RECOMMENDATIONS,
                null,
                offers.take(3).map {
                    ClassifiedAd(providerId, it.id, it.title, formatCategory(it))
                },
                null,
                null
            )
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    fun logSearchListing(results: SearchOffersResult, query: QueryOffer): Unit? {
        return try {
            SPTEventTracker.logListingView(
                CONTENT_ID_SEARCH,
                query.categoryName,
                results.offers.take(3).map {
                    ClassifiedAd(providerId, it.id, it.title, formatCategory(it))
                },
                Listing.Filters().apply {
                    this.query = query.keyword
                    // Each filter field takes the title of the first option of the first filter
                    // whose key matches, or "" when no filter has that key. A matching filter with
                    // an empty options list throws, and the catch then drops the whole event.
                    this.contractType = query.filters.firstOrNull{
                        it.filterType.key == "contractType"
                    }?.options?.get(0)?.title ?: ""
                    this.contractLength = query.filters.firstOrNull{
                        it.filterType.key == "workDay"
                    }?.options?.get(0)?.title ?: ""
                    // The category name fills both occupationalCategory and jobSector.
                    this.occupationalCategory = query.categoryName
                    this.education = query.filters.firstOrNull{
                        it.filterType.key == "study"
                    }?.options?.get(0)?.title ?: ""
                    this.experience = query.filters.firstOrNull{
                        it.filterType.key == "experienceMin"
                    }?.options?.get(0)?.title ?: ""
                    this.jobSector = query.categoryName
                    this.region = query.provinceName
                    this.locality = query.filters.firstOrNull{
                        it.filterType.key == "city"
                    }?.options?.get(0)?.title ?: ""
                }
            )
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * A null title becomes "" so the ClassifiedAd always gets a non-null name.
     */
    fun logOfferApplyForm(offerId: String, offerTitle: String?): Unit? {
        return try {
            SPTEventTracker.logFormView(
                "AdReply",
                EventType.Send,
                "Send",
                Message(providerId, "", ClassifiedAd(providerId, offerId, offerTitle ?: "", ""), "", ""),
                null
            )
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * Two events are sent for the same message: a confirmation view, then a Send event. If the
     * first call throws, the second is never sent.
     */
    fun logOfferApplyConfirmation(offerId: String): Unit? {
        return try {
            val message = Message(providerId, "", ClassifiedAd(providerId, offerId, "", ""), "", "")

            SPTEventTracker.logConfirmationView(
                "AdReply",
                EventType.Send,
                listOf(message),
                null
            )

            val event = SPTEventTracker.getEventBuilder().prepareTrackerEvent(EventType.Send)
            event.`object` = message
            SPTEventTracker.logEvent(event)
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    fun logAccountCreationView(): Unit? {
        return try {
            val account = Account(providerId, "")
            SPTEventTracker.logFormView(
                "Account",
                EventType.Create,
                "Create",
                account,
                null
            )
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    fun logAccountCreationConfirmation(): Unit? {
        return try {
            // With no logged-in candidate, !! throws; the catch then returns null, and neither the
            // confirmation nor the Create event is logged.
            val account = Account(providerId, session.getLoggedCandidateId()!!.toString())

            SPTEventTracker.logConfirmationView(
                    "Account",
                    EventType.Create,
                    listOf(account),
                    null
            )

            val event = SPTEventTracker.getEventBuilder().prepareTrackerEvent(EventType.Create)
            event.`object` = account
            SPTEventTracker.logEvent(event)
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    fun logApplicationsListView(): Unit? {
        return try {
            SPTEventTracker.logContentView(CONTENT_ID_APPLICATIONS_LIST, "")
            Unit
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * This is recomputed on each access from the currently selected country.
     */
    private val loginSystem: String get() = country.domain

    /**
     * This falls back to the factory's default country when none has been selected.
     */
    private val country: Country get() = countryDataSource.obtainCountrySelected() ?: CountryFactory.getCountryDefault()

    /**
     * On success this returns the Unit from Timber.d. The user id is scoped by the country's
     * domain as the login system.
     */
    private fun setUserId(userId: Long): Unit? {
        return try {
            SPTEventTracker.setUserId(loginSystem, userId.toString())
            Timber.d("Set user id: %s", userId)
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error on SPTEventTrackerWrapper, failing silently")
            null
        }
    }

    /**
     * The provider id is the domain with every dot removed, for example "a.b.c" becomes "abc".
     */
    private val providerId: String get() = loginSystem.replace(".", "")

    /**
     * Nothing happens when no candidate is logged in, so init leaves the SDK without a user id.
     */
    private fun setCurrentUser() {
        val loggedCandidateId = session.getLoggedCandidateId()

        if (loggedCandidateId != null) {
            setUserId(loggedCandidateId)
        }
    }

    /**
     * A category "Sales" with subcategory "Retail" gives "Sales > Retail"; a null or empty
     * subcategory gives just "Sales".
     */
    private fun formatCategory(it: Offer) =
        if (StringUtils.isNullOrEmpty(it.subcategory)) {
            it.category
        } else {
            "${it.category} > ${it.subcategory}"
        }

    companion object {
        /**
         * Being false, this also makes init pass false as the SDK's debug flag.
         */
        private val DEBUG_ENABLED = false
        // The pattern ends in a literal 'Z', so timestamps must be written in UTC
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        /**
         * These ids name the screen in logContentView and logListingView calls.
         */
        private var CONTENT_ID_APPLICATIONS_LIST = "applications_list"
        private var CONTENT_ID_RECOMMENDATIONS = "listing_recommendations"
        private var CONTENT_ID_SEARCH = "listing_search"
    }
}
