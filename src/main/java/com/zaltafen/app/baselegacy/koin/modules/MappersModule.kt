/*
 * Builds the Koin module that supplies the app's data, domain and view mappers. Each one is a
 * factory, so every injection gets a new instance. Most entries use factoryOf, which resolves each
 * constructor argument by type from the graph. Three use an explicit factory block because their
 * date-format argument must be picked by a DateQualifier. Nothing here holds state, and the
 * definitions take effect only once the returned Module is loaded into a started Koin application.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.settings.data.CandidateSettingsApiMapper
import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper
import com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper
import com.zaltafen.app.applications.datasource.list.mapper.ApplicationsListMapper
import com.zaltafen.app.applications.view.ApplicationLegacyStatusViewMapper
import com.zaltafen.app.applications.view.list.ApplicationsLegacyPageViewMapper
import com.zaltafen.app.candidate.domain.mapper.CandidateMapper
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApiMapper
import com.zaltafen.app.company.description.domain.mapper.CompanyProfileFiltersMapper
import com.zaltafen.app.company.description.domain.mapper.CompanyProfileRatingsApiMapper
import com.zaltafen.app.company.description.view.CompanyProfileUrlMapper
import com.zaltafen.app.company.description.view.ViewCompanyProfileMapper
import com.zaltafen.app.company.description.view.brands.CompanyBrandsUiModelMapper
import com.zaltafen.app.company.description.view.description.CompanyProfileDescriptionMapper
import com.zaltafen.app.company.description.view.offers.CompanyProfilesMapper
import com.zaltafen.app.company.description.view.rating.CompanyRatingsMapper
import com.zaltafen.app.cvedit.education.view.EducationUiModelMapper
import com.zaltafen.app.cvedit.review.api.mapper.ExperienceReviewApiMapper
import com.zaltafen.app.cvedit.review.view.presenter.RatingMapper
import com.zaltafen.app.cvseen.domain.mapper.CvSeenMapper
import com.zaltafen.app.cvseen.view.mapper.CvSeenUiModelMapper
import com.zaltafen.app.favorites_online.view.FavouriteOfferListItemMapper
import com.zaltafen.app.loginlegacy.datasource.mapper.LoginLegacyMapper
import com.zaltafen.app.offers.view.mapper.DayMomentViewMapper
import com.zaltafen.app.offers.view.mapper.HomeListUiModelMapper
import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchListingSectionHeaderTitleMapper
import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiMapper
import com.zaltafen.app.userreviews.view.UserExperienceViewMapper
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.base.uri.ImageScreenSizeUrlMapper
import com.zaltafen.consents.ui.boarding.ConsentsViewMapper
import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParamsMapper
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferUiModelMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchResultsListUiModelMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchResultsPageTitleMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The operator invoke lets callers write MappersModule() as if calling a function, and each call
 * builds and returns a new Module.
 */
internal object MappersModule {
    operator fun invoke(): Module {
        return module {
            // factoryOf takes a constructor reference, and Koin calls it with a get() for every
            // parameter. Any dependency a mapper's constructor needs must therefore be defined in
            // some loaded module, or resolution fails when that mapper is first injected.
            factoryOf(::CvSeenUiModelMapper)
            factoryOf(::CandidateSettingsApiMapper)
            factoryOf(::ExperienceReviewApiMapper)
            factoryOf(::EducationUiModelMapper)
            factoryOf(::CvSeenMapper)
            factoryOf(::EditCvFutureJobMapper)
            factoryOf(::EditCvFutureJobViewMapper)
            // An explicit block is needed here because the constructor's dependency must come from
            // the definition registered under DateQualifier.General. A plain by-type lookup would
            // not choose between the several qualified date-format definitions.
            factory {
                ApplicationsListMapper(
                    get(DateQualifier.General)
                )
            }
            factoryOf(::LoginLegacyMapper)
            factoryOf(::CandidateMapper)
            factoryOf(::SearchListingSectionHeaderTitleMapper)
            factoryOf(::SearchResultsListUiModelMapper)
            factoryOf(::SearchResultsPageTitleMapper)
            factoryOf(::AggregatorOfferUiModelMapper)
            factoryOf(::AggregatorOfferDetailParamsMapper)
            factoryOf(::ViewCompanyProfileMapper)
            factoryOf(::HomeListUiModelMapper)
            factoryOf(::OfferListLegacyItemUiModelMapper)
            factoryOf(::CompanyProfilesMapper)
            factoryOf(::OfferDetailLegacyParamsMapper)
            factoryOf(::FavouriteOfferListItemMapper)
            factoryOf(::ApplicationsLegacyPageViewMapper)
            factoryOf(::ApplicationLegacyStatusViewMapper)
            factoryOf(::ImageDensityUrlMapper)
            factoryOf(::ImageScreenSizeUrlMapper)
            factoryOf(::DayMomentViewMapper)
            factoryOf(::CompanyProfileDescriptionMapper)
            factoryOf(::CompanyRatingsMapper)
            factoryOf(::CompanyProfileRatingsApiMapper)
            factoryOf(::CompanyProfileApiMapper)
            factoryOf(::CompanyProfileUrlMapper)
            factoryOf(::RatingMapper)
            // The customDateFormat argument is bound by name to the DateQualifier.TextDate
            // definition, so this view mapper receives a different format object from the one
            // ApplicationsListMapper gets.
            factory {
                UserExperienceViewMapper(
                    customDateFormat = get(DateQualifier.TextDate)
                )
            }
            // The dateFormat argument comes from the DateQualifier.ZuluWithMillis definition. The
            // two experience mappers, this one and UserExperienceViewMapper above, are therefore
            // wired to separately qualified formats.
            factory {
                RatedExperiencesApiMapper(
                    dateFormat = get(DateQualifier.ZuluWithMillis)
                )
            }
            factoryOf(::CompanyBrandsUiModelMapper)
            factoryOf(::CompanyProfileFiltersMapper)
            // ConsentsViewMapper lives in a consents UI package outside this app's packages. It is
            // still provided only through this module, so it resolves only when this module is
            // loaded.
            factoryOf(::ConsentsViewMapper)
            factoryOf(::OfferDetailLegacyParamsMapper)
        }
    }
}
