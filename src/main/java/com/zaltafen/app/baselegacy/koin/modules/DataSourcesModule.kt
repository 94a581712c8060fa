/*
 * Registers the app's data sources with Koin so that other code can obtain them from the
 * container. Almost every entry is a factory, so each lookup builds a new instance, and its
 * constructor arguments are resolved by get() at that moment rather than when the module loads. As
 * a result, a missing dependency fails only on the first lookup of the entry that needs it. Most
 * entries are bound to a domain interface, so callers ask for the interface. The entries with no
 * bind can only be found by their concrete class. The only single is the candidate memory cache.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource
import com.zaltafen.app.cvedit.futurejob.datasource.impl.CvFutureJobDataSourceFromApi
import com.zaltafen.app.dictionary.datasource.CompatLegacyDictionaryDataSource
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource
import com.zaltafen.app.avatar.datasource.AvatarDataSource
import com.zaltafen.app.avatar.datasource.api.AvatarApi
import com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit
import com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl
import com.zaltafen.app.avatar.datasource.impl.BitmapDataSourceImpl
import com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource
import com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApi
import com.zaltafen.app.cvedit.cvdate.datasource.impl.CvUpdateCvDateDataSourceFromApi
import com.zaltafen.cv.domain.datasource.BitmapDataSource
import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import com.zaltafen.app.appusage.datasource.api.AppUsageTraceDataSourceApi
import com.zaltafen.app.appusage.datasource.sharedpreferences.AppUsageTraceDateDataSourcePreferences
import com.zaltafen.app.applications.datasource.detail.HideApplicationDataSource
import com.zaltafen.app.settings.data.CandidateCandidateSettingsApiDataSource
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacyDataSource
import com.zaltafen.app.applications.datasource.detail.impl.HideApplicationDataSourceFromApi
import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessLegacyDataSource
import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessSharedPrefsLegacyDataSource
import com.zaltafen.app.applications.datasource.list.ApplicationsListLegacyDataSource
import com.zaltafen.app.applications.datasource.list.impl.ApplicationsListLegacyDataSourceFromApi
import com.zaltafen.app.baselegacy.datasource.api.oauth.sharedPreferences.CountryDataSourceSharedPreferences
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromApi
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceImpl
import com.zaltafen.app.candidate.datasource.impl.CandidateIdDataSourceFromPrefs
import com.zaltafen.app.companies.data.impl.CompaniesDataSourceFromApi
import com.zaltafen.app.company.description.datasource.CompanyProfileDataSource
import com.zaltafen.app.company.description.datasource.CompanyProfileDataSourceImpl
import com.zaltafen.app.company.description.datasource.CompanyReportReviewDataSource
import com.zaltafen.app.company.description.datasource.ObtainCompanyBrandsDataSource
import com.zaltafen.app.company.description.datasource.ObtainCompanyProfileRatingsDataSource
import com.zaltafen.app.company.description.datasource.SearchCompanyOfferDataSource
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi
import com.zaltafen.app.company.description.datasource.impl.CompanyReportReviewDataSourceFromApi
import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileRatingsDataSourceFromApi
import com.zaltafen.app.company.description.datasource.impl.SearchCompanyOfferDataSourceFromApi
import com.zaltafen.app.cvedit.review.api.retrofit.ExperienceReviewDataSourceFromApi
import com.zaltafen.app.cvseen.datasource.impl.CvSeenDataSourceFromApi
import com.zaltafen.app.followcompany.datasource.api.FollowCompanyDataSourceFromApi
import com.zaltafen.app.loginlegacy.datasource.LoginLegacyDataSource
import com.zaltafen.app.loginlegacy.datasource.impl.LoginLegacyDataSourceFromApiAndSharedPreferences
import com.zaltafen.app.logout.datasource.LogoutDataSource
import com.zaltafen.app.logout.datasource.impl.LogoutDataSourceFromSharedPreferencesAndBDAndCache
import com.zaltafen.app.offerlist.datasource.UnreadNewsDataSource
import com.zaltafen.app.offers.datasource.impl.LocalSearchPreferencesDataSourceFromPrefs
import com.zaltafen.app.recommendations.datasource.impl.RecommendationsLegacyDataSourceFromApi
import com.zaltafen.app.userreviews.data.api.RatedExperiencesDataSource
import com.zaltafen.app.userreviews.data.api.impl.RatedExperiencesFromApiDataSource
import com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource
import com.zaltafen.app.validateemail.datasource.impl.ValidateEmailDataSourceFromApi
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.company.domain.CompaniesDataSource
import com.zaltafen.company.domain.FollowCompanyDataSource
import com.zaltafen.cvseen.domain.CvSeenDataSource
import com.zaltafen.di.qualifier.CacheQualifier
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.experiencereview.domain.ExperienceReviewDataSource
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeDataSourceSharedPreferences
import com.zaltafen.recommendations.domain.RecommendationsLegacyDataSource
import com.zaltafen.search.preferences.domain.datasource.LocalSearchPreferencesDataSource
import com.zaltafen.searchlisting.data.datasource.SearchAggregatedOffersDataSourceFromApi
import com.zaltafen.searchlisting.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.searchlisting.domain.datasource.SearchAggregatedOffersDataSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.bind
import org.koin.dsl.module

object DataSourcesModule {
  /**
   * Calling DataSourcesModule() runs this operator and builds a new Module from the DSL block each
   * time.
   */
  operator fun invoke(): Module =
    module {
      // Applications
      factory {
        // The DefaultPreferences qualifier picks one named definition from among several
        // preference definitions, and the same one is used for the app usage trace date entry
        // further down. Dropping the qualifier would make Koin look for an unqualified definition
        // of the parameter's type.
        ApplicationsListAccessSharedPrefsLegacyDataSource(get(PreferenceQualifier.DefaultPreferences))
      } bind ApplicationsListAccessLegacyDataSource::class

      // CountryDataSource
      factory {
        // Only the first argument is qualified, with CountryPreferences. The second is resolved by
        // its parameter type alone.
        CountryDataSourceSharedPreferences(
          get(PreferenceQualifier.CountryPreferences),
          get()
        )
      } bind CountryDataSource::class

      // Like the candidate id entry below, this reads from the AuthorizePreferences definition, so
      // both entries see the same store.
      factory {
        OauthAuthorizeDataSourceSharedPreferences(get(PreferenceQualifier.AuthorizePreferences))
      } bind OauthAuthorizeDataSource::class

      // ValidateEmail
      factory { ValidateEmailDataSourceFromApi(get()) } .onOptions { } bind ValidateEmailDataSource::class

      // AppUsageTrace
      factory { AppUsageTraceDataSourceApi(get()) } .onOptions { } bind AppUsageTraceDataSource::class

      // Login
      factory { LoginLegacyDataSourceFromApiAndSharedPreferences(get(), get(), get(), get()) } .onOptions { } bind LoginLegacyDataSource::class
      // SearchCompanyOffer
      factory {
        // None of the four arguments has a qualifier, so each resolves to whichever unqualified
        // definition matches its constructor parameter type. If two parameters share a type, they
        // receive instances from the same definition.
        SearchCompanyOfferDataSourceFromApi(
          get(),
          get(),
          get(),
          get()
        )
      } .onOptions { } bind SearchCompanyOfferDataSource::class
      // --- Candidate Data Source ---
      factory {
        // This entry has no bind, so it can be injected only by asking for
        // CandidateDataSourceFromApi itself. The empty onOptions block sets no options, so, here
        // and elsewhere, the definition behaves as a plain factory.
        CandidateDataSourceFromApi(get(), get())
      } .onOptions { }
      // ApplicationsList
      factory {
        // Bound to ApplicationsListLegacyDataSource, so consumers that request that interface
        // receive a new instance of this API-backed class on every lookup.
        ApplicationsListLegacyDataSourceFromApi(get(), get())
      } bind ApplicationsListLegacyDataSource::class
      // Each lookup of HideApplicationDataSource yields a new API-backed instance built from a
      // single resolved dependency.
      factory { HideApplicationDataSourceFromApi(get()) } bind HideApplicationDataSource::class
      // The infix bind is left at the end of the line so that Kotlin keeps reading the expression
      // onto the next line. If bind began the next line instead, it would start a new statement
      // and would not compile.
      factory { ExperienceReviewDataSourceFromApi(get(), get(), get()) } bind
        ExperienceReviewDataSource::class

      // Logout
      factory {
        // The second argument is looked up by the CacheCurriculums qualifier and typed as a mutable
        // list of curriculums; without that qualifier Koin would look for an unqualified List definition
        // instead.
        LogoutDataSourceFromSharedPreferencesAndBDAndCache(
          get(),
          get<MutableList<com.zaltafen.cvlegacy.domain.model.Curriculum>>(CacheQualifier.CacheCurriculums),
          get(),
          get()
        )
      } bind LogoutDataSource::class
      // CvSeenDataSource
      factory {
        // Bound to the CvSeenDataSource interface from the cvseen domain package, and built from
        // two resolved dependencies.
        CvSeenDataSourceFromApi(get(), get())
      } .onOptions {} bind CvSeenDataSource::class

      factory {
        // Bound to RecommendationsLegacyDataSource, and built anew from two resolved dependencies
        // on every lookup.
        RecommendationsLegacyDataSourceFromApi(get(), get())
      } .onOptions {} bind RecommendationsLegacyDataSource::class

      // CandidateDataSource
      single { CandidateDataSourceFromMemoryCache() }

      factory {
        // Uses the same DefaultPreferences definition as the applications access entry at the top.
        AppUsageTraceDateDataSourcePreferences(get(PreferenceQualifier.DefaultPreferences))
      } bind AppUsageTraceDateDataSource::class
      factory {
        // Consumers request the CandidateDataSource interface, and all five constructor arguments
        // are resolved fresh on each lookup.
        CandidateDataSourceImpl(get(), get(), get(), get(), get())
      } .onOptions { } bind CandidateDataSource::class

      factory {
        // Reads from the same AuthorizePreferences definition as the OAuth authorize entry above.
        CandidateIdDataSourceFromPrefs(get(PreferenceQualifier.AuthorizePreferences))
      } bind CandidateIdDataSource::class

      // FollowCompanyDataSource
      factory {
        // Bound to the FollowCompanyDataSource interface from the company domain package.
        FollowCompanyDataSourceFromApi(get())
      } .onOptions { } bind FollowCompanyDataSource::class

      // ObtainCompanyProfileRatingsDataSource
      factory {
        // Bound to ObtainCompanyProfileRatingsDataSource, and takes two resolved dependencies.
        ObtainCompanyProfileRatingsDataSourceFromApi(get(), get())
      } .onOptions { } bind ObtainCompanyProfileRatingsDataSource::class

      // CompanyProfileDataSource
      factory {
        // The function form .bind(...) registers the secondary type just as the infix bind used
        // elsewhere does.
        CompanyProfileDataSourceImpl(get())
      } .onOptions { }
        .bind(CompanyProfileDataSource::class)

      factory {
        // Bound to CompanyReportReviewDataSource, and takes one resolved dependency.
        CompanyReportReviewDataSourceFromApi(get())
      } .onOptions { } bind CompanyReportReviewDataSource::class

      factory {
        // Bound to RatedExperiencesDataSource, and takes three resolved dependencies.
        RatedExperiencesFromApiDataSource(get(), get(), get())
      } .onOptions { } bind RatedExperiencesDataSource::class

      factory {
        // With no bind, this is found only under the UnreadNewsDataSource class itself.
        UnreadNewsDataSource(get())
      } .onOptions {}

      // The explicit type argument pins the first lookup to the RestApi definition, instead of
      // whatever type inference would take from the constructor parameter. The second argument is
      // inferred.
      factory { CompaniesDataSourceFromApi(get<RestApi>(), get()) }
        .onOptions {}
        .bind(CompaniesDataSource::class)

      // Like the brands entry below, this is registered only under its own class and has three
      // resolved dependencies.
      factory { CompanyProfileApi(get(), get(), get()) }
        .onOptions {}
      // Can be obtained only as ObtainCompanyBrandsDataSource, since no interface is bound.
      factory { ObtainCompanyBrandsDataSource(get(), get(), get()) }
        .onOptions {}

      // Search Preferences
      factory {
        // The named arguments make clear which value goes to which parameter. Both values still
        // come from unqualified get() calls, so their parameter types alone decide what is
        // injected.
        LocalSearchPreferencesDataSourceFromPrefs(
          nextTimeShownConfigSharedPref = get(),
          numOfTimesShownConfigSharedPref = get()
        )
      } .onOptions {} bind LocalSearchPreferencesDataSource::class

      // Bound to CvUpdateCvDateDataSource. The CvUpdateCvDateApi class on the next line is
      // registered by its concrete type only.
      factory { CvUpdateCvDateDataSourceFromApi(get()) } bind CvUpdateCvDateDataSource::class
      factory { CvUpdateCvDateApi(get()) }
      factory { AvatarDataSourceImpl(get()) } bind AvatarDataSource::class
      // The explicit type parameter registers this definition under AvatarApi rather than
      // AvatarApiRetrofit, so asking for AvatarApiRetrofit by its own class finds no definition.
      factory<AvatarApi> { AvatarApiRetrofit(get()) }
      // Bound to BitmapDataSource from the cv domain package, and built from two resolved
      // dependencies.
      factory { BitmapDataSourceImpl(get(), get()) } bind BitmapDataSource::class
      factory { CvFutureJobDataSourceFromApi(get(), get()) } bind CvFutureJobDataSource::class
      // Lookups of LegacyDictionaryDataSource receive this compat implementation.
      factory { CompatLegacyDictionaryDataSource(get()) } bind LegacyDictionaryDataSource::class
      // Bound to CandidateSettingsLegacyDataSource, even though that interface sits in a domain
      // model package.
      factory { CandidateCandidateSettingsApiDataSource(get(), get()) } bind CandidateSettingsLegacyDataSource::class
      // The offers of other job boards that the legacy search listing shows after its own.
      factory {
        // SearchResultOrderTypeMapper is constructed inline instead of through get(), so each data
        // source receives its own new mapper that does not come from the container. The other four
        // arguments are resolved by type.
        SearchAggregatedOffersDataSourceFromApi(get(), get(), SearchResultOrderTypeMapper(), get(), get())
      } bind SearchAggregatedOffersDataSource::class
    }
}
