/*
 * Registers with Koin the per-screen navigation intent factories and one aggregate IntentFactory
 * that receives all of them. Every definition uses factory, so each resolution builds new
 * instances rather than sharing one. Koin resolves definitions lazily, so the aggregate can be
 * declared before the 33 definitions it depends on. What matters is that each requested type is
 * registered in some loaded module by the time an IntentFactory is first requested. A missing or
 * mismatched registration shows up then as a Koin resolution error, not when the module is built.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.navigation.AggregatorOfferDetailIntentFactory
import com.zaltafen.app.alerts.view.navigation.AlertsIntentFactory
import com.zaltafen.app.applications.view.detail.ApplicationDetailIntentFactory
import com.zaltafen.app.applications.view.list.HiddenApplicationListIntentFactory
import com.zaltafen.app.apply.view.navigation.OfferApplyIntentFactory
import com.zaltafen.app.browser.BrowserIntentFactoryImpl
import com.zaltafen.base.ui.BrowserIntentFactory
import com.zaltafen.app.base.view.IntentFactory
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

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no state; it exists only to produce the module through the invoke operator.
 */
object NavigationModule {
    /**
     * Lets callers write NavigationModule() as if constructing it. Each call builds and returns a
     * new Module instance with the same definitions.
     */
    operator fun invoke(): Module {
        return module {
            // Each get() below is resolved by the declared type of the matching constructor
            // parameter. A parameter added to IntentFactory therefore needs a matching definition
            // in this or another loaded module. Because this definition and its dependencies are
            // all factories, every injection of IntentFactory also builds all 33 screen factories
            // again.
            factory {
                // Named arguments keep this mapping correct even if the parameter order in the
                // IntentFactory constructor changes.
                IntentFactory(
                    home = get(),
                    myOffers = get(),
                    searchResult = get(),
                    offerConsent = get(),
                    cvSeen = get(),
                    companyProfile = get(),
                    help = get(),
                    offerDetail = get(),
                    aggregatorOfferDetail = get(),
                    offerMatch = get(),
                    offerReport = get(),
                    login = get(),
                    offerApply = get(),
                    signup = get(),
                    signUpValidation = get(),
                    deepLinkToOfferSearch = get(),
                    reviewReport = get(),
                    searchOrder = get(),
                    share = get(),
                    browser = get(),
                    hiddenApplicationList = get(),
                    applicationDetail = get(),
                    experienceReview = get(),
                    news = get(),
                    search = get(),
                    deprecatedApp = get(),
                    userReviews = get(),
                    editCvEducation = get(),
                    embeddedVideo = get(),
                    editCvExperience = get(),
                    normalization = get(),
                    alerts = get(),
                    cv = get()
                )
            }

            // The screen factories from here to the end take no arguments, except three that each
            // pull one dependency from Koin.
            factory {
                HomeIntentFactory()
            }

            factory {
                MyOffersIntentFactory()
            }

            factory {
                SearchResultIntentFactory()
            }

            factory {
                CVIntentFactory()
            }

            factory {
                CvSeenIntentFactory()
            }

            // The single get() takes whatever type this constructor declares. If that type cannot
            // be resolved in the same Koin application, creating this factory fails, and so does
            // creating IntentFactory.
            factory {
                CompanyProfileIntentFactory(get())
            }

            factory {
                HelpIntentFactory()
            }

            factory {
                OfferDetailIntentFactory()
            }

            factory {
                AggregatorOfferDetailIntentFactory()
            }

            factory {
                OfferMatchIntentFactory()
            }

            factory {
                OfferReportIntentFactory()
            }

            factory {
                LoginIntentFactory()
            }

            factory {
                OfferConsentIntentFactory()
            }

            factory {
                SignupIntentFactory()
            }

            factory {
                SignUpValidationIntentFactory()
            }

            // Follows the same single-dependency pattern as the company profile factory. Because
            // of factory scope, its argument is resolved again on every creation.
            factory {
                OfferApplyIntentFactory(get())
            }

            factory {
                CompanyReviewReportIntentFactory()
            }

            factory {
                SearchOrderIntentFactory()
            }

            factory {
                ShareIntentFactory()
            }

            // The explicit type argument registers this definition under the BrowserIntentFactory
            // type only. Requests for that type resolve here, but a request typed as
            // BrowserIntentFactoryImpl would find no definition.
            factory<BrowserIntentFactory> {
                BrowserIntentFactoryImpl(get())
            }

            factory {
                ApplicationDetailIntentFactory()
            }

            factory {
                HiddenApplicationListIntentFactory()
            }

            factory {
                ExperienceReviewIntentFactory()
            }

            factory {
                NewsIntentFactory()
            }

            factory {
                DeepLinkToOfferSearchIntentFactory()
            }

            factory {
                DeprecatedAppVersionIntentFactory()
            }

            factory {
                UserReviewsIntentFactory()
            }

            factory {
                EditCvEducationIntentFactory()
            }

            factory {
                EmbeddedVideoIntentFactory()
            }

            factory {
                EditCvExperienceIntentFactory()
            }

            factory {
                NormalizationIntentFactory()
            }

            factory {
                AlertsIntentFactory()
            }

            // Declaration order in this block does not affect resolution. A new screen factory can
            // be added anywhere here, as long as IntentFactory gets the matching named argument.
            factory {
                SearchIntentFactory()
            }
        }
    }
}
