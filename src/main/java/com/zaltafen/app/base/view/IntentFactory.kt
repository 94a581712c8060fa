/*
 * Gathers the app's per-section intent factories into one object, so a caller needs a single
 * dependency to reach any destination. Each factory is a constructor parameter exposed with
 * @JvmField, which lets Java code read it as a plain field instead of through a getter. Nothing
 * here builds intents itself. The nested NavigationSection interface supplies the shared default:
 * an intent to NavigationActivity that carries the section to open and an optional anchor inside
 * it. A new destination needs a new constructor parameter, and every place that builds this object
 * must pass it.
 */
package com.zaltafen.app.base.view

import android.content.Context
import android.content.Intent
import com.zaltafen.app.aggregatorofferdetail.navigation.AggregatorOfferDetailIntentFactory
import com.zaltafen.app.alerts.view.navigation.AlertsIntentFactory
import com.zaltafen.app.applications.view.detail.ApplicationDetailIntentFactory
import com.zaltafen.app.applications.view.list.HiddenApplicationListIntentFactory
import com.zaltafen.app.apply.view.navigation.OfferApplyIntentFactory
import com.zaltafen.base.ui.BrowserIntentFactory
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.base.view.deprecated.DeprecatedAppVersionIntentFactory
import com.zaltafen.app.base.view.navigation.CVIntentFactory
import com.zaltafen.app.base.view.navigation.MyOffersIntentFactory
import com.zaltafen.app.base.view.navigation.NewsIntentFactory
import com.zaltafen.app.base.view.share.ShareIntentFactory
import com.zaltafen.app.company.description.view.navigation.CompanyProfileIntentFactory
import com.zaltafen.app.company.description.view.navigation.CompanyReviewReportIntentFactory
import com.zaltafen.app.cvedit.education.view.activity.phone.EditCvEducationIntentFactory
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperienceIntentFactory
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewIntentFactory
import com.zaltafen.app.cvseen.view.navigation.CvSeenIntentFactory
import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchIntentFactory
import com.zaltafen.app.help.view.navigation.HelpIntentFactory
import com.zaltafen.app.login.view.navigation.LoginIntentFactory
import com.zaltafen.app.match.view.navigation.OfferMatchIntentFactory
import com.zaltafen.app.normalization.navigation.NormalizationIntentFactory
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentIntentFactory
import com.zaltafen.app.offerdetail.view.navigation.OfferDetailIntentFactory
import com.zaltafen.app.offerlist.navigation.SearchOrderIntentFactory
import com.zaltafen.app.offerreport.view.navigation.OfferReportIntentFactory
import com.zaltafen.app.offers.view.screen.home.navigation.HomeIntentFactory
import com.zaltafen.app.offers.view.screen.searchresult.navigation.SearchResultIntentFactory
import com.zaltafen.app.search.view.activity.navigation.SearchIntentFactory
import com.zaltafen.app.signup.view.SignupIntentFactory
import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationIntentFactory
import com.zaltafen.app.userreviews.UserReviewsIntentFactory
import com.zaltafen.app.video.EmbeddedVideoIntentFactory

/**
 * Factory that provides an intent that will navigate to the corresponding section.
 */
class IntentFactory(
    @JvmField val home: HomeIntentFactory,
    @JvmField val myOffers: MyOffersIntentFactory,
    @JvmField val searchResult: SearchResultIntentFactory,
    @JvmField val cv: CVIntentFactory,
    @JvmField val cvSeen: CvSeenIntentFactory,
    @JvmField val companyProfile: CompanyProfileIntentFactory,
    @JvmField val help: HelpIntentFactory,
    @JvmField val offerDetail: OfferDetailIntentFactory,
    @JvmField val aggregatorOfferDetail: AggregatorOfferDetailIntentFactory,
    @JvmField val offerMatch: OfferMatchIntentFactory,
    @JvmField val offerReport: OfferReportIntentFactory,
    @JvmField val login: LoginIntentFactory,
    @JvmField val offerConsent: OfferConsentIntentFactory,
    @JvmField val signup: SignupIntentFactory,
    @JvmField val signUpValidation: SignUpValidationIntentFactory,
    @JvmField val offerApply: OfferApplyIntentFactory,
    @JvmField val reviewReport: CompanyReviewReportIntentFactory,
    @JvmField val searchOrder: SearchOrderIntentFactory,
    @JvmField val share: ShareIntentFactory,
    @JvmField val browser: BrowserIntentFactory,
    @JvmField val hiddenApplicationList: HiddenApplicationListIntentFactory,
    @JvmField val applicationDetail: ApplicationDetailIntentFactory,
    @JvmField val experienceReview: ExperienceReviewIntentFactory,
    @JvmField val news: NewsIntentFactory,
    @JvmField val deepLinkToOfferSearch: DeepLinkToOfferSearchIntentFactory,
    @JvmField val deprecatedApp: DeprecatedAppVersionIntentFactory,
    @JvmField val userReviews: UserReviewsIntentFactory,
    @JvmField val editCvEducation: EditCvEducationIntentFactory,
    @JvmField val embeddedVideo: EmbeddedVideoIntentFactory,
    @JvmField val editCvExperience: EditCvExperienceIntentFactory,
    @JvmField val normalization: NormalizationIntentFactory,
    @JvmField val alerts: AlertsIntentFactory,
    @JvmField val search: SearchIntentFactory
) {
  // NavigationSection is a mixin for factories whose destination is a section of a navigation
  // screen. Both methods have default bodies, so an implementer only overrides buildIntent when it
  // needs a different activity or extra flags. The section extras are then added on top of
  // whatever intent buildIntent returns.
  interface NavigationSection {
    /**
     * Default target is the home NavigationActivity; implementers may override this to change the activity
     * or add flags, and createNavigationSectionIntent builds on it.
     */
    fun buildIntent(context: Context): Intent =
        Intent(context, NavigationActivity::class.java)

    /**
     * buildIntent runs first, so any override of the target activity or flags is kept, and the two
     * extras are added to that intent. For example, createNavigationSectionIntent(context, 3)
     * gives an intent to NavigationActivity with "navigation_section" = 3. The "anchor" key is
     * still put with a null value, so a receiver calling getStringExtra gets null either way. The
     * section is stored as an Int, so the receiving activity must read it with getIntExtra under
     * the same key.
     */
    fun createNavigationSectionIntent(context: Context, navigationSection: Int, anchor: String? = null): Intent =
        buildIntent(context)
            .putExtra(NAVIGATION_SECTION_EXTRA, navigationSection)
            .putExtra(EXTRA_ANCHOR, anchor)

    /**
     * The extra keys are shared constants so that the sender here and the receiving activity agree
     * on the names.
     */
    companion object {
      // The key for the Int id of the section to show.
      const val NAVIGATION_SECTION_EXTRA = "navigation_section"
      // The key for an optional String that identifies a place within the chosen section. It may
      // hold null.
      const val EXTRA_ANCHOR = "anchor"
    }
  }
}
