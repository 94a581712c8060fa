/*
 * Registers the app's navigation objects (intent factories, activity result contracts and
 * navigation delegates) in a Koin module, so that screens ask the graph for an interface and get
 * the app-level implementation. Every definition is a factory, so each injection builds a new
 * instance, and nothing here is cached or shared between callers. Constructor arguments are
 * resolved lazily through get() when an instance is requested, not when the module is built, so
 * the order of definitions does not matter. The aggregate IntentFactory pulls together several of
 * the factories and contracts defined below. The search result delegate is the one entry that
 * needs a caller-supplied activity.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.alerts.ui.list.AlertsNavigationDelegate
import com.zaltafen.alerts.ui.listing.CreateAlertByJobListingNavigationDelegate
import com.zaltafen.app.navigation.CreateAlertByJobListingNavigationDelegateImpl
import com.zaltafen.app.applications.view.list.HiddenApplicationsContract as HiddenApplicationsLegacyContract
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.navigation.CVIntentFactoryImpl
import com.zaltafen.app.baselegacy.view.navigation.MyOffersIntentFactory
import com.zaltafen.app.baselegacy.view.navigation.NewsIntentFactory
import com.zaltafen.app.baselegacy.view.share.ShareIntentFactory
import com.zaltafen.app.company.description.view.navigation.CompanyProfileContractImpl
import com.zaltafen.app.company.description.view.navigation.CompanyProfileIntentFactory
import com.zaltafen.app.company.description.view.navigation.CompanyReviewReportIntentFactory
import com.zaltafen.app.consent.view.boarding.ConsentsActivityContract
import com.zaltafen.app.cvedit.education.view.EditEducationContractImpl
import com.zaltafen.app.cvedit.futurejob.view.activity.phone.EditFutureJobContractImpl
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import com.zaltafen.app.cvseen.view.navigation.CvSeenContract
import com.zaltafen.app.loginlegacy.view.navigation.LoginIntentFactoryImpl
import com.zaltafen.app.navigation.AlertsNavigationDelegateImpl
import com.zaltafen.app.navigation.ApplicationDetailNavigationDelegateImpl
import com.zaltafen.app.navigation.ApplicationSearchOffersNavigationDelegateImpl
import com.zaltafen.app.navigation.ApplicationsListNavigationDelegateImpl
import com.zaltafen.app.navigation.ApplyNavigationDelegateImpl
import com.zaltafen.app.navigation.CompetenciesAcceptRequestNavigationDelegateImpl
import com.zaltafen.app.navigation.ConsentsBoardingNavigationDelegateImpl
import com.zaltafen.app.navigation.CreateAccountNavigationDelegateImpl
import com.zaltafen.app.navigation.CvNavigationDelegateImpl
import com.zaltafen.app.navigation.EditExperienceNavigationDelegateImpl
import com.zaltafen.app.navigation.HomeNavigationDelegateImpl
import com.zaltafen.app.navigation.HymNavigationDelegateImpl
import com.zaltafen.app.navigation.LaunchAppContract
import com.zaltafen.app.navigation.LoginNavigationDelegateImpl
import com.zaltafen.app.navigation.OfferDetailNavigationDelegateImpl
import com.zaltafen.app.navigation.OpenFileContract
import com.zaltafen.app.navigation.QmvNavigationDelegateImpl
import com.zaltafen.app.navigation.SearchFormNavigationDelegateImpl
import com.zaltafen.app.navigation.SettingsNavigationDelegateImpl
import com.zaltafen.app.navigation.SignUpEducationNavigationDelegateImpl
import com.zaltafen.app.navigation.SignUpPersonalDataNavigationDelegateImpl
import com.zaltafen.app.navigation.SignUpPreferencesNavigationDelegateImpl
import com.zaltafen.app.navigation.UserReviewsNavigationDelegateImpl
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentContract
import com.zaltafen.app.offerlist.view.navigation.OfferListNavigationDelegateImpl
import com.zaltafen.app.offers.view.screen.home.navigation.HomeContract
import com.zaltafen.app.offers.view.screen.home.navigation.HomeIntentFactory
import com.zaltafen.app.searchlisting.view.navigation.SearchListingNavigationDelegateImpl
import com.zaltafen.app.searchlisting.view.navigation.SearchResultNavigationDelegate
import com.zaltafen.app.searchlisting.view.navigation.SearchResultNavigationDelegateImpl
import com.zaltafen.filters.ui.navigation.FacetsActivityContract
import com.zaltafen.app.signup.view.SignUpEducationContractImpl
import com.zaltafen.app.signup.view.SignUpExperienceNavigationDelegateImpl
import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationContractImpl
import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationIntentFactory
import com.zaltafen.app.userreviews.navigation.UserReviewsContract
import com.zaltafen.app.video.EmbeddedVideoIntentFactory
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.applications.ui.navigation.HiddenApplicationsContract
import com.zaltafen.apply.ui.screen.ApplyNavigationDelegate
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestNavigationDelegate
import com.zaltafen.consents.ui.boarding.ConsentsBoardingNavigationDelegate
import com.zaltafen.cv.ui.CvNavigationDelegate
import com.zaltafen.cvlegacy.navigation.CvIntentFactory
import com.zaltafen.cvseen.ui.QmvNavigationDelegate
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionIntentFactory
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.experience.ui.EditExperienceNavigationDelegate
import com.zaltafen.futurejob.ui.EditFutureJobContract
import com.zaltafen.home.ui.navigation.HomeNavigationDelegate
import com.zaltafen.hym.ui.hym.HymNavigationDelegate
import com.zaltafen.language.ui.EditLanguageContract
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.login.navigation.LoginIntentFactory
import com.zaltafen.login.ui.LoginComposeFeatureFlag
import com.zaltafen.login.ui.LoginNavigationDelegate
import com.zaltafen.offer.ui.OfferDetailContract
import com.zaltafen.offer.ui.OfferDetailNavigationDelegate
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import com.zaltafen.searchlisting.ui.navigation.FiltersNavigationMapper
import com.zaltafen.searchlisting.ui.navigation.SearchFilterNavigationMapper
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationDelegate
import com.zaltafen.settings.ui.SettingsContract
import com.zaltafen.settings.ui.SettingsNavigationDelegate
import com.zaltafen.signup.ui.createaccount.CreateAccountNavigationDelegate
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationNavigationDelegate
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataNavigationDelegate
import com.zaltafen.signup.ui.preferences.SignUpPreferencesNavigationDelegate
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import com.zaltafen.userreviews.ui.UserReviewsNavigationDelegate
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The invoke operator lets callers write NavigationModule() to obtain the Module. Each call builds
 * a new Module value, because module { } runs its block again.
 */
public object NavigationModule {
    /**
     * Every entry uses factory or factoryOf. A type requested through get() that has no definition
     * in the loaded graph makes Koin throw when that factory runs, not when the module is loaded.
     */
    public operator fun invoke(): Module = module {
        // The type argument registers this definition under IntentFactory. Callers therefore
        // inject the aggregate by that type.
        factory<IntentFactory> {
            // The twelve arguments are resolved one by one on each request. Some are declared
            // later in this module, for example OfferDetailContract, which still works because
            // lookup happens at call time. The get<CvIntentFactory>() argument is served by the
            // CVIntentFactoryImpl definition through its bind.
            IntentFactory(
                get<HomeIntentFactory>(),
                get<MyOffersIntentFactory>(),
                get<CvIntentFactory>(),
                get<CompanyProfileIntentFactory>(),
                get<OfferDetailContract>(),
                get<LoginIntentFactory>(),
                get<CompanyReviewReportIntentFactory>(),
                get<ShareIntentFactory>(),
                get<ApplicationDetailContract>(),
                get<NewsIntentFactory>(),
                get<DeprecatedAppVersionIntentFactory>(),
                get<EmbeddedVideoIntentFactory>(),
            )
        }
        // factoryOf(::X) passes a get() for each parameter of X's constructor. A HomeIntentFactory
        // created here is what the IntentFactory aggregate receives.
        factoryOf(::HomeIntentFactory)
        factoryOf(::MyOffersIntentFactory)
        // bind adds CvIntentFactory as a second type for the same definition. A request for either
        // CVIntentFactoryImpl or CvIntentFactory yields a new CVIntentFactoryImpl.
        factoryOf(::CVIntentFactoryImpl) bind CvIntentFactory::class
        factoryOf(::CompanyProfileIntentFactory)
        factoryOf(::HomeContract)
        // Written as an explicit lambda so the definition is keyed only by the LoginIntentFactory
        // interface. Requesting LoginIntentFactoryImpl directly finds no definition here. The
        // feature flag is resolved and passed into the implementation on every creation.
        factory<LoginIntentFactory> { LoginIntentFactoryImpl(get<LoginComposeFeatureFlag>()) }
        factoryOf(::LoginActivityResultContract)
        factoryOf(::OfferConsentContract)
        // Screens ask for SignUpEducationListContract and receive SignUpEducationContractImpl. The
        // same pattern holds for every bind line below.
        factoryOf(::SignUpEducationContractImpl) bind SignUpEducationListContract::class
        factoryOf(::SignUpValidationIntentFactory)
        factoryOf(::SignUpValidationContractImpl) bind SignUpValidationContract::class
        factoryOf(::CompanyReviewReportIntentFactory)
        factoryOf(::ShareIntentFactory)
        factoryOf(::ApplicationsListNavigationDelegateImpl) bind ApplicationsListNavigationDelegate::class
        factoryOf(::ApplicationDetailNavigationDelegateImpl) bind ApplicationDetailNavigationDelegate::class
        factoryOf(::ApplicationSearchOffersNavigationDelegateImpl) bind ApplicationSearchOffersNavigationDelegate::class
        // This HiddenApplicationsContract and the one on the next line are different classes that
        // share a simple name. The app-level one is imported under the alias
        // HiddenApplicationsLegacyContract so both can be registered side by side.
        factoryOf(::HiddenApplicationsContract)
        factoryOf(::HiddenApplicationsLegacyContract)
        factoryOf(::NewsIntentFactory)
        factoryOf(::EditEducationContractImpl) bind EditEducationContract::class
        factoryOf(::EditFutureJobContractImpl) bind EditFutureJobContract::class
        factoryOf(::EmbeddedVideoIntentFactory)
        factoryOf(::CvNavigationDelegateImpl) bind CvNavigationDelegate::class
        factoryOf(::EditLanguageContract)
        factoryOf(::AlertsNavigationDelegateImpl) bind AlertsNavigationDelegate::class
        factoryOf(::SearchFormNavigationDelegateImpl) bind SearchFormNavigationDelegate::class
        factoryOf(::OfferListNavigationDelegateImpl) bind OfferListNavigationDelegate::class
        factoryOf(::SignUpPersonalDataNavigationDelegateImpl) bind SignUpPersonalDataNavigationDelegate::class
        factoryOf(::LoginNavigationDelegateImpl) bind LoginNavigationDelegate::class
        factoryOf(::CreateAccountNavigationDelegateImpl) bind CreateAccountNavigationDelegate::class
        factoryOf(::SignUpEducationNavigationDelegateImpl) bind SignUpEducationNavigationDelegate::class
        factoryOf(::SignUpPreferencesNavigationDelegateImpl) bind SignUpPreferencesNavigationDelegate::class
        factoryOf(::ExperienceReviewContract)
        factoryOf(::SearchListingNavigationDelegateImpl) bind SearchListingNavigationDelegate::class
        // This is the FiltersNavigationMapper from the searchlisting ui package. A second class
        // with the same simple name from the app package is registered further down with a fully
        // qualified name.
        factoryOf(::FiltersNavigationMapper)
        factoryOf(::SearchFilterNavigationMapper)
        factoryOf(::HomeNavigationDelegateImpl) bind HomeNavigationDelegate::class
        factoryOf(::CvSeenContract)
        factoryOf(::CompetenciesAcceptRequestNavigationDelegateImpl) bind CompetenciesAcceptRequestNavigationDelegate::class
        // This is the ui-package SearchListingContract. The app-package class of the same simple
        // name is registered separately below.
        factoryOf(::SearchListingContract)
        factoryOf(::SettingsContract)
        // The fully qualified name is needed because the imported SettingsContract on the previous
        // line is a different class. Its single constructor argument is inferred from the
        // parameter type and resolved from the graph.
        factory { com.zaltafen.app.settings.view.navigation.SettingsContract(get()) }
        // The search listing contract that opens the Compose listing or, with its flag off, the legacy one.
        factory { com.zaltafen.app.searchlisting.view.navigation.SearchListingContract(get()) }
        // This is a parameterized factory, so callers must pass an AppCompatActivity via
        // parametersOf. Otherwise the destructuring fails when the factory runs.
        // FacetsActivityContract is constructed directly rather than taken from Koin, so each
        // delegate gets its own instance. Only the third argument comes from the graph.
        factory<SearchResultNavigationDelegate> { (activity: AppCompatActivity) ->
            SearchResultNavigationDelegateImpl(activity, FacetsActivityContract(), get())
        }
        // Built with its no-argument constructor. It is keyed by the app-package class, so it does
        // not conflict with the ui-package FiltersNavigationMapper above.
        factory { com.zaltafen.app.searchlisting.view.navigation.FiltersNavigationMapper() }
        factoryOf(::CreateAlertByJobListingNavigationDelegateImpl) bind CreateAlertByJobListingNavigationDelegate::class
        factoryOf(::ConsentsActivityContract)
        factoryOf(::SettingsNavigationDelegateImpl) bind SettingsNavigationDelegate::class
        factoryOf(::LaunchAppContract)
        factoryOf(::BrowserActivityContract)
        // Keyed by the concrete OfferDetailContract class. This definition is the one that
        // satisfies get<OfferDetailContract>() in the IntentFactory entry.
        factoryOf(::OfferDetailContract)
        factoryOf(::CompanyProfileContractImpl) bind CompanyProfileContract::class
        factoryOf(::OfferDetailNavigationDelegateImpl) bind OfferDetailNavigationDelegate::class
        factoryOf(::ApplyNavigationDelegateImpl) bind ApplyNavigationDelegate::class
        factoryOf(::OpenFileContract)
        factoryOf(::QmvNavigationDelegateImpl) bind QmvNavigationDelegate::class
        factoryOf(::HymNavigationDelegateImpl) bind HymNavigationDelegate::class
        factoryOf(::ConsentsBoardingNavigationDelegateImpl) bind ConsentsBoardingNavigationDelegate::class
        factoryOf(::EditExperienceNavigationDelegateImpl) bind EditExperienceNavigationDelegate::class
        factoryOf(::UserReviewsContract)
        factoryOf(::UserReviewsNavigationDelegateImpl) bind UserReviewsNavigationDelegate::class
        // As with the other bind lines, consumers depend on SignUpExperienceNavigationDelegate. A
        // new SignUpExperienceNavigationDelegateImpl is created for each injection.
        factoryOf(::SignUpExperienceNavigationDelegateImpl) bind SignUpExperienceNavigationDelegate::class
    }
}
