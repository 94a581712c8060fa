/*
 * Registers the app's model-conversion and formatting classes with a Koin module, one factory
 * definition each, so that other Koin-managed classes can receive them by type. The object is a
 * function value that takes a Module. Calling it with a module adds the definitions, but nothing
 * is built until a consumer asks for one of the types. Constructor arguments are filled by get()
 * lookups at that moment, so they may come from any module loaded into the same Koin application,
 * and the order of the blocks has no effect on resolution.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParamsMapper
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferViewModelMapper
import com.zaltafen.app.applications.datasource.detail.mapper.ApplicationTimelineMapper
import com.zaltafen.app.applications.datasource.list.mapper.ApplicationsListMapper
import com.zaltafen.app.applications.view.ApplicationStatusViewMapper
import com.zaltafen.app.applications.view.detail.ApplicationDetailViewMapper
import com.zaltafen.app.applications.view.list.ApplicationsPageViewMapper
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper
import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper
import com.zaltafen.app.apply.domain.mapper.CurriculumsMapper
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper
import com.zaltafen.app.apply.view.mapper.FileSizeFormatter
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.base.uri.ImageScreenSizeUrlMapper
import com.zaltafen.app.base.datasource.cachedb.company.CompanyProfileCacheMapper
import com.zaltafen.app.base.datasource.cachedb.company.SocialNetworksCacheMapper
import com.zaltafen.app.base.datasource.cachedb.offer.OfferEntityMapper
import com.zaltafen.app.base.utils.RatingValueMapper
import com.zaltafen.app.candidate.domain.mapper.CandidateMapper
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApiMapper
import com.zaltafen.app.company.description.domain.mapper.CompanyProfileRatingsApiMapper
import com.zaltafen.app.company.description.view.CompanyProfileUrlMapper
import com.zaltafen.app.company.description.view.ViewCompanyProfileMapper
import com.zaltafen.app.company.description.view.brands.CompanyBrandsViewModelMapper
import com.zaltafen.app.company.description.view.description.CompanyProfileDescriptionMapper
import com.zaltafen.app.company.description.view.offers.CompanyProfilesMapper
import com.zaltafen.app.company.description.view.rating.CompanyRatingsMapper
import com.zaltafen.app.consent.domain.mapper.ConsentMapper
import com.zaltafen.app.cv.domain.mapper.CVMapper
import com.zaltafen.app.cvedit.education.domain.mapper.EditCvEducationMapper
import com.zaltafen.app.cvedit.education.view.mapper.EditCvEducationViewMapper
import com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperienceViewMapper
import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper
import com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper
import com.zaltafen.app.cvedit.language.data.SaveLanguageApiMapper
import com.zaltafen.app.cvedit.language.view.EditCvLanguageViewModelMapper
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper
import com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper
import com.zaltafen.app.cvedit.personaldata.domain.mapper.ProvincesMapper
import com.zaltafen.app.cvedit.personaldata.view.mapper.DriverLicenseMapper
import com.zaltafen.app.cvedit.personaldata.view.mapper.EditCvPersonalDataViewMapper
import com.zaltafen.app.cvedit.review.api.mapper.ExperienceReviewApiMapper
import com.zaltafen.app.cvedit.review.view.presenter.RatingMapper
import com.zaltafen.app.cvseen.domain.mapper.CvSeenMapper
import com.zaltafen.app.cvseen.view.mapper.CvSeenViewModelMapper
import com.zaltafen.app.deeplinktooffersearch.data.SearchParamsMapper
import com.zaltafen.app.favorites_online.data.FavoritesPageApiModelMapper
import com.zaltafen.app.login.datasource.mapper.LoginMapper
import com.zaltafen.app.match.datasource.mapper.OfferMatchMapper
import com.zaltafen.app.match.view.model.OfferMatchViewModelMapper
import com.zaltafen.app.normalization.view.ExperienceCompanyNormalizationViewMapper
import com.zaltafen.app.offer.view.OfferViewModelMapper
import com.zaltafen.app.offerdetail.domain.mapper.OfferCompleteMapper
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogoExtraDataMapper
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogosMapper
import com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper
import com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper
import com.zaltafen.app.offerlist.view.mapper.FilterSubtitleMapper
import com.zaltafen.app.offerlist.view.mapper.SalaryFormatter
import com.zaltafen.app.offers.view.mapper.DayMomentViewMapper
import com.zaltafen.app.offers.view.mapper.HomeListViewModelMapper
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.offers.view.mapper.OfferListItemViewModelMapper
import com.zaltafen.app.offers.view.mapper.SearchResultSectionHeaderTitleMapper
import com.zaltafen.app.offers.view.mapper.SearchResultsListViewModelMapper
import com.zaltafen.app.offers.view.mapper.SearchResultsPageTitleMapper
import com.zaltafen.app.recommendations.domain.mapper.RecommendationsResultMapper
import com.zaltafen.app.search.datasource.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.app.search.datasource.mapper.FilterSinceDateMapper
import com.zaltafen.app.search.datasource.mapper.SearchOffersApiParamsMapper
import com.zaltafen.app.search.domain.mapper.AggregatorOffersMapper
import com.zaltafen.app.search.domain.mapper.FacetsMapper
import com.zaltafen.app.search.domain.mapper.OffersMapper
import com.zaltafen.app.search.domain.mapper.SearchOffersMapper
import com.zaltafen.app.search.domain.mapper.SearchResultOrderTypeMapper
import com.zaltafen.app.settings.data.CandidateSettingsApiMapper
import com.zaltafen.app.signup.domain.mapper.SignUpMapper
import com.zaltafen.app.signupexperiences.view.mapper.SignupExperienceViewMapper
import com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper
import com.zaltafen.app.signuppreferences.domain.mapper.SignupPreferencesMapper
import com.zaltafen.app.signupstudies.view.mapper.SignupStudiesViewMapper
import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper
import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiMapper
import com.zaltafen.app.userreviews.view.UserExperienceViewMapper
import com.zaltafen.feature.alerts.datasource.mapper.SearchAlertMapper
import org.koin.core.module.Module

/**
 * The object is itself a value of type (Module) -> Unit, so it can be called like a function with
 * a module. Kotlin also lets a value of this type stand where a Module.() -> Unit receiver lambda
 * is expected. Invoking it twice on the same module would declare every definition a second time.
 */
internal object MappersModuleInvokeLambda : (Module) -> Unit {
    // Every mapper is registered as a non-overriding factory in the module's root scope.
    override operator fun invoke(
        module: Module,
    ) {
        // Each apply block only makes the module the receiver for the call inside it, and its
        // return value is discarded. Splitting the definitions into separate blocks therefore
        // changes nothing about what gets registered.
        module.apply {
            // This lambda runs on every resolution, not once, because a factory hands out a new
            // mapper each time it is requested. The single get() takes its type from the
            // constructor's parameter. If no loaded module provides that type, it fails when the
            // mapper is requested, not when this line runs.
            factory { AggregatorOfferViewModelMapper(get()) }
        }

        module.apply {
            factory { AggregatorOfferDetailParamsMapper(get()) }
        }

        module.apply {
            // A definition with no get() calls builds its mapper from nothing in the graph. Every
            // request for it yields an independent object with no injected collaborators.
            factory { CampaignSegmentationMapper() }
        }

        module.apply {
            factory { EditCvFutureJobMapper() }
        }

        module.apply {
            // Each get() fills one constructor argument in order, with its type inferred from that
            // parameter. Here two lookups happen for every CVMapper built.
            factory { CVMapper(get(), get()) }
        }

        module.apply {
            factory { ConsentMapper() }
        }

        module.apply {
            factory { SignupStudiesViewMapper() }
        }

        module.apply {
            factory { CurriculumsMapper() }
        }

        module.apply {
            factory { CvSeenViewModelMapper(get(), get()) }
        }

        module.apply {
            factory { EditCvEducationViewMapper(get(), get()) }
        }

        module.apply {
            factory { FacetsMapper() }
        }

        // A single-argument factory like this one makes one nested resolution per build. Whether
        // that argument is shared or fresh depends on how its own definition was declared, which
        // is not decided here.
        module.apply {
            factory { EditCvExperienceMapper(get()) }
        }

        module.apply {
            factory { ExperienceReviewApiMapper() }
        }

        module.apply {
            factory { ProvincesMapper() }
        }

        module.apply {
            // Dependencies are resolved recursively. If a type requested here is itself a factory,
            // it is rebuilt too, so one request for OfferCompleteMapper creates it plus three
            // freshly resolved arguments and whatever those need in turn.
            factory { OfferCompleteMapper(get(), get(), get()) }
        }

        module.apply {
            factory { OfferApplicationDbMapper() }
        }

        module.apply {
            factory { RecommendationsResultMapper(get()) }
        }

        module.apply {
            factory { EditCvEducationMapper(get()) }
        }

        module.apply {
            factory { CvSeenMapper(get(), get()) }
        }

        module.apply {
            factory { OfferQuestionsMapper() }
        }

        module.apply {
            factory { ApplicationsListMapper(get()) }
        }

        module.apply {
            factory { TrainingAdMapper() }
        }

        module.apply {
            factory { ApplicationTimelineMapper(get()) }
        }

        module.apply {
            factory { EditCVPersonalDataMapper(get()) }
        }

        module.apply {
            factory { OfferApplicationMapper() }
        }

        module.apply {
            factory { CampaignLogoExtraDataViewMapper() }
        }

        module.apply {
            // This definition does four lookups per build. If two definitions reached each other
            // through get(), resolving either one would recurse without end, so a new constructor
            // argument must not lead back to the mapper being built.
            factory { SearchOffersMapper(get(), get(), get(), get()) }
        }

        module.apply {
            factory { LoginMapper() }
        }

        module.apply {
            factory { EditCvPersonalDataViewMapper() }
        }

        module.apply {
            factory { CityMapper() }
        }

        module.apply {
            factory { SignUpMapper(get()) }
        }

        module.apply {
            factory { CampaignLogosMapper(get()) }
        }

        module.apply {
            factory { SignupPersonalDataMapper(get()) }
        }

        module.apply {
            factory { CoverLetterMapper() }
        }

        module.apply {
            factory { SignupExperienceViewMapper() }
        }

        module.apply {
            // The types are inferred, so changing a constructor parameter's type changes which
            // definition this get() looks up without any edit to this line. A missing provider
            // then shows up only when OffersMapper is first requested.
            factory { OffersMapper(get(), get()) }
        }

        module.apply {
            factory { EditCvFutureJobViewMapper() }
        }

        module.apply {
            factory { FavoritesPageApiModelMapper(get()) }
        }

        module.apply {
            factory { CandidateMapper() }
        }

        module.apply {
            factory { SignupPreferencesMapper() }
        }

        module.apply {
            factory { CampaignLogoExtraDataMapper() }
        }

        module.apply {
            factory { CandidateSettingsApiMapper() }
        }

        module.apply {
            factory { OfferEntityMapper(get()) }
        }

        module.apply {
            factory { OfferMatchViewModelMapper(get(), get()) }
        }

        module.apply {
            factory { OfferMatchMapper() }
        }

        module.apply {
            // Because this is a factory, two classes that inject SalaryFormatter hold distinct
            // objects. Any mutable state inside it is not shared between its users.
            factory { SalaryFormatter(get(), get()) }
        }

        module.apply {
            factory { FilterSubtitleMapper(get(), get()) }
        }

        module.apply {
            factory { FilterSalaryPeriodApiMapper(get()) }
        }

        module.apply {
            // The number of get() calls must match the constructor's positional parameters: these
            // three fill the first three. Adding a constructor parameter without a default value
            // means adding another get() here.
            factory { SearchOffersApiParamsMapper(get(), get(), get()) }
        }

        module.apply {
            factory { SearchResultSectionHeaderTitleMapper(get()) }
        }

        module.apply {
            factory { ViewCompanyProfileMapper(get(), get(), get()) }
        }

        module.apply {
            factory { HomeListViewModelMapper(get(), get(), get()) }
        }

        module.apply {
            factory { SearchResultsListViewModelMapper(get(), get(), get()) }
        }

        module.apply {
            factory { SearchResultsPageTitleMapper(get()) }
        }

        module.apply {
            factory { OfferListItemViewModelMapper(get(), get(), get()) }
        }

        module.apply {
            factory { CompanyProfilesMapper(get()) }
        }

        module.apply {
            factory { OfferDetailParamsMapper(get(), get(), get()) }
        }

        module.apply {
            // This image URL mapper and the next one are imported from com.zaltafen.base.uri,
            // outside the app package. They are still declared in this module like the rest and
            // resolve their single dependency the same way.
            factory { ImageDensityUrlMapper(get()) }
        }

        module.apply {
            factory { ImageScreenSizeUrlMapper(get()) }
        }

        module.apply {
            factory { EditCvLanguageViewModelMapper() }
        }

        module.apply {
            factory { SaveLanguageApiMapper() }
        }

        module.apply {
            factory { DayMomentViewMapper(get()) }
        }

        module.apply {
            // SearchAlertMapper is imported from com.zaltafen.feature.alerts rather than
            // com.zaltafen.app. Even so, it is registered in this same module, so it resolves from
            // the same graph as the rest.
            factory { SearchAlertMapper() }
        }

        module.apply {
            factory { CompanyProfileDescriptionMapper(get()) }
        }

        module.apply {
            factory { CompanyRatingsMapper(get()) }
        }

        module.apply {
            factory { CompanyProfileRatingsApiMapper() }
        }

        module.apply {
            factory { DriverLicenseMapper(get()) }
        }

        module.apply {
            factory { CompanyProfileCacheMapper(get(), get()) }
        }

        module.apply {
            factory { SocialNetworksCacheMapper() }
        }

        module.apply {
            factory { CompanyProfileApiMapper(get(), get()) }
        }

        module.apply {
            // Each request for OfferViewModelMapper triggers six resolutions before its
            // constructor runs. Every class that injects it pays that cost again, since the
            // factory keeps no instance.
            factory { OfferViewModelMapper(get(), get(), get(), get(), get(), get()) }
        }

        module.apply {
            factory { RatingValueMapper(get()) }
        }

        module.apply {
            factory { CompanyProfileUrlMapper(get()) }
        }

        module.apply {
            factory { SearchResultOrderTypeMapper() }
        }

        module.apply {
            factory { FilterSinceDateMapper() }
        }

        module.apply {
            // If two of these six parameters share a type, both get() calls resolve to the same
            // definition. With factory definitions, those two arguments are still two separate
            // objects.
            factory { ApplicationsPageViewMapper(get(), get(), get(), get(), get(), get()) }
        }

        module.apply {
            factory { ApplicationStatusViewMapper(get()) }
        }

        module.apply {
            // Loading the module does not check whether these four arguments can be resolved. A
            // broken dependency surfaces only when something first requests
            // ApplicationDetailViewMapper, so a new or changed parameter should be exercised at
            // runtime.
            factory { ApplicationDetailViewMapper(get(), get(), get(), get()) }
        }

        module.apply {
            factory { RatingMapper(get()) }
        }

        module.apply {
            factory { AggregatorOffersMapper(get()) }
        }

        module.apply {
            factory { SearchParamsMapper(get()) }
        }

        module.apply {
            factory { UserExperienceViewMapper(get()) }
        }

        module.apply {
            factory { RatedExperiencesApiMapper(get()) }
        }

        module.apply {
            factory { CompanyBrandsViewModelMapper(get()) }
        }

        module.apply {
            factory { FileSizeFormatter(get()) }
        }

        module.apply {
            factory { EditCvExperienceViewMapper(get(), get()) }
        }

        module.apply {
            // New mappers can be appended here or anywhere else in this function with the same
            // result. Lookups go by the requested type, not by the position of the definition.
            factory { ExperienceCompanyNormalizationViewMapper(get()) }
        }
    }
}
