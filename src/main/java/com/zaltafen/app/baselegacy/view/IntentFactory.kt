package com.zaltafen.app.baselegacy.view

import android.content.Context
import android.content.Intent
import com.zaltafen.app.aggregatorofferdetail.navigation.AggregatorOfferDetailIntentFactory
import com.zaltafen.app.apply.view.navigation.OfferApplyContract
import com.zaltafen.app.apply.view.navigation.OfferApplyIntentFactory
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.baselegacy.view.navigation.MyOffersIntentFactory
import com.zaltafen.app.baselegacy.view.navigation.NewsIntentFactory
import com.zaltafen.app.baselegacy.view.share.ShareIntentFactory
import com.zaltafen.app.browser.BrowserIntentFactoryImpl
import com.zaltafen.app.company.description.view.navigation.CompanyProfileIntentFactory
import com.zaltafen.app.company.description.view.navigation.CompanyReviewReportIntentFactory
import com.zaltafen.app.cvedit.skill.view.EditCvSkillIntentFactory
import com.zaltafen.app.help.view.navigation.HelpIntentFactory
import com.zaltafen.app.match.view.navigation.HymIntentFactoryImpl
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentIntentFactory
import com.zaltafen.app.offerlist.navigation.SearchOrderIntentFactory
import com.zaltafen.app.offers.view.screen.home.navigation.HomeIntentFactory
import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationIntentFactory
import com.zaltafen.app.video.EmbeddedVideoIntentFactory
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.base.ui.BrowserIntentFactory
import com.zaltafen.cvlegacy.navigation.CvIntentFactory
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionIntentFactory
import com.zaltafen.hym.navigation.HymIntentFactory
import com.zaltafen.login.navigation.LoginIntentFactory
import com.zaltafen.offer.ui.OfferDetailContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Factory that provides an intent that will navigate to the corresponding section. The twelve
 * constructor entries come from Koin (NavigationModule); the others need nothing but the context.
 * The offer detail contract is internal to the app module, and so are the constructor and that
 * field.
 */
class IntentFactory internal constructor(
    @JvmField val home: HomeIntentFactory,
    @JvmField val myOffers: MyOffersIntentFactory,
    @JvmField val cv: CvIntentFactory,
    @JvmField val companyProfile: CompanyProfileIntentFactory,
    @JvmField internal val offerDetail: OfferDetailContract,
    @JvmField val login: LoginIntentFactory,
    @JvmField val reviewReport: CompanyReviewReportIntentFactory,
    @JvmField val share: ShareIntentFactory,
    @JvmField val applicationDetail: ApplicationDetailContract,
    @JvmField val news: NewsIntentFactory,
    @JvmField val deprecatedApp: DeprecatedAppVersionIntentFactory,
    @JvmField val embeddedVideo: EmbeddedVideoIntentFactory,
) : KoinComponent {
    /**
     * Built here, not by Koin's constructor injection; get<Context>() needs a Context registered
     * in Koin before this class is created.
     */
    @JvmField val browser: BrowserIntentFactory = BrowserIntentFactoryImpl(get<Context>())
    @JvmField val help = HelpIntentFactory()
    @JvmField val signUpValidation = SignUpValidationIntentFactory()
    @JvmField val offerApply = OfferApplyIntentFactory(OfferApplyContract())
    /**
     * Typed as the HymIntentFactory interface; the fields around it keep their concrete type.
     */
    @JvmField val hymImpl: HymIntentFactory = HymIntentFactoryImpl()
    @JvmField val offerConsent = OfferConsentIntentFactory()
    @JvmField val searchOrder = SearchOrderIntentFactory()
    @JvmField val aggregatorOfferDetail = AggregatorOfferDetailIntentFactory()
    @JvmField val editCvSkill = EditCvSkillIntentFactory()

    // Shared way for sections to build an intent that opens NavigationActivity on a given section.
    interface NavigationSection {
        // Default target; a section may override it to open another activity, and
        // createNavigationSectionIntent still puts the extras on that intent.
        fun buildIntent(context: Context): Intent =
            Intent(context, NavigationActivity::class.java)

        /**
         * Puts the section (a menu item id of the bottom navigation) and the optional anchor as
         * extras on whatever buildIntent returns.
         */
        fun createNavigationSectionIntent(context: Context, sectionId: Int, anchor: String? = null): Intent =
            buildIntent(context)
                .putExtra(NAVIGATION_SECTION_EXTRA, sectionId)
                .putExtra(EXTRA_ANCHOR, anchor)

        // NavigationActivity reads both keys, so changing a value changes what it finds in intents
        // built elsewhere.
        companion object {
            // Read as an int; when absent, NavigationActivity opens nav_search.
            const val NAVIGATION_SECTION_EXTRA = "navigation_section"
            // A null anchor put here reads back as no anchor.
            const val EXTRA_ANCHOR = "anchor"
        }
    }
}
