package com.zaltafen.app;

import android.app.Application;

import com.zaltafen.app.base.daggerutils.ApplicationModule;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The modules of the object graph: the application module, then every screen and data module of
 * the Dagger screens. A module whose screens are not part of this build is skipped.
 */
public final class DaggerModules {

    /**
     * Classes are loaded by name, so renaming or moving a module class does not fail compilation.
     * The stale entry is then skipped at runtime with a warning. Each class needs a public
     * no-argument constructor. Otherwise newInstance throws IllegalAccessException or
     * NoSuchMethodException, and the module is skipped the same way.
     */
    private static final String[] MODULES = {
            "com.zaltafen.app.applicationdetail.datasource.ApplicationDetailDataSourceModule",
            "com.zaltafen.app.applicationdetail.domain.ApplicationDetailDomainModule",
            "com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSourceModule",
            "com.zaltafen.app.applicationslist.domain.ApplicationsListDomainModule",
            "com.zaltafen.app.apply.datasource.ApplyDataSourceModule",
            "com.zaltafen.app.apply.view.ApplyViewModule",
            "com.zaltafen.app.autocomplete.datasource.AutocompleteDataSourceModule",
            "com.zaltafen.app.autocomplete.domain.AutocompleteDomainModule",
            "com.zaltafen.app.avatar.datasource.AvatarDataSourceModule",
            "com.zaltafen.app.avatar.domain.AvatarDomainModule",
            "com.zaltafen.app.base.chat.ChatBaseModule",
            "com.zaltafen.app.base.chat.datasource.ChatListDataSourceModule",
            "com.zaltafen.app.base.datasource.GlobalDataSourceModule",
            "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule",
            "com.zaltafen.app.base.utils.notification.push.PushModule",
            "com.zaltafen.app.base.view.GlobalViewModule",
            "com.zaltafen.app.candidate.datasource.CandidateDataSourceModule",
            "com.zaltafen.app.chatdetail.view.ChatDetailViewModule",
            "com.zaltafen.app.chatlist.domain.ChatListDomainModule",
            "com.zaltafen.app.chatlist.view.ChatListViewModule",
            "com.zaltafen.app.choosecountry.view.ChooseCountryModule",
            "com.zaltafen.app.choosecountry.view.SelectCountryModule",
            "com.zaltafen.app.company.description.datasource.CompanyDescriptionDataSourceModule",
            "com.zaltafen.app.companymicrosite.view.CompanyMicrositeViewModule",
            "com.zaltafen.app.companyofferlist.datasource.CompanyOfferListDataSourceModule",
            "com.zaltafen.app.companyofferlist.view.CompanyOfferListViewModule",
            "com.zaltafen.app.cv.datasource.CVDataSourceModule",
            "com.zaltafen.app.cv.view.CVViewModule",
            "com.zaltafen.app.cvedit.cvdate.datasource.EditCvUpdateCvDateDataSourceModule",
            "com.zaltafen.app.cvedit.education.datasource.EditCvEducationDataSourceModule",
            "com.zaltafen.app.cvedit.education.view.EditCvEducationViewModule",
            "com.zaltafen.app.cvedit.experience.datasource.EditCvExperienceDataSourceModule",
            "com.zaltafen.app.cvedit.experience.domain.EditCvExperienceDomainModule",
            "com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSourceModule",
            "com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule",
            "com.zaltafen.app.cvedit.futurejob.view.CvFutureJobDataViewModule",
            "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule",
            "com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule",
            "com.zaltafen.app.deeplink.domain.DeepLinkDomainModule",
            "com.zaltafen.app.deeplink.view.DeepLinkViewModule",
            "com.zaltafen.app.deeplinktooffersearch.view.DeeplinkToOfferSearchModule",
            "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule",
            "com.zaltafen.app.dictionary.view.DictionaryViewModule",
            "com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSourceModule",
            "com.zaltafen.app.dictionaryType.domain.DictionaryTypeDomainModule",
            "com.zaltafen.app.error.api.data.ApiStatusDataModule",
            "com.zaltafen.app.error.api.domain.ApiStatusDomainModule",
            "com.zaltafen.app.error.api.view.ApiStatusViewModule",
            "com.zaltafen.app.help.view.HelpViewModule",
            "com.zaltafen.app.listoffers.domain.ListOffersDomainModule",
            "com.zaltafen.app.listoffers.view.ListOffersViewModule",
            "com.zaltafen.app.login.view.model.LoginViewModule",
            "com.zaltafen.app.logout.datasource.LogoutDataSourceModule",
            "com.zaltafen.app.logout.view.LogoutViewModule",
            "com.zaltafen.app.offerdetail.view.OfferDetailViewModule",
            "com.zaltafen.app.offerlist.domain.OfferListDomainModule",
            "com.zaltafen.app.offerlist.view.OfferListViewModule",
            "com.zaltafen.app.offerreport.datasource.OfferReportDataSourceModule",
            "com.zaltafen.app.offerreport.domain.OfferReportDomainModule",
            "com.zaltafen.app.offerreport.view.OfferReportViewModule",
            "com.zaltafen.app.rating.view.RatingViewModule",
            "com.zaltafen.app.recommendations.datasource.RecommendationsDataSourceModule",
            "com.zaltafen.app.recommendations.view.RecommendationsViewModule",
            "com.zaltafen.app.search.datasource.SearchDataSourceModule",
            "com.zaltafen.app.search.domain.SearchDomainModule",
            "com.zaltafen.app.search.service.SyncLastSearchesServiceModule",
            "com.zaltafen.app.search.view.SearchViewModule",
            "com.zaltafen.app.settings.datasource.SettingsDataSourceModule",
            "com.zaltafen.app.settings.domain.SettingsDomainModule",
            "com.zaltafen.app.settings.view.SettingsViewModule",
            "com.zaltafen.app.signup.datasource.SignupDataSourceModule",
            "com.zaltafen.app.signup.domain.SignupDomainModule",
            "com.zaltafen.app.signup.view.SignupViewModule",
            "com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSourceModule",
            "com.zaltafen.app.signupexperiences.domain.SignupExperiencesDomainModule",
            "com.zaltafen.app.signupexperiences.view.SignupExperiencesViewModule",
            "com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSourceModule",
            "com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataDomainModule",
            "com.zaltafen.app.signuppersonaldata.view.SignupPersonalDataViewModule",
            "com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSourceModule",
            "com.zaltafen.app.signuppreferences.view.SignupPreferencesViewModule",
            "com.zaltafen.app.swrve.service.UpdateSwrveServiceModule",
            "com.zaltafen.app.swrve.view.SwrveViewModule",
            "com.zaltafen.app.tagging.TaggingModule",
            "com.zaltafen.app.trainingads.datasource.TrainingAdsDatasourceModule",
            "com.zaltafen.app.validateemail.datasource.ValidateEmailDatasourceModule"
    };

    /**
     * This is a holder for the static list and is never instantiated.
     */
    private DaggerModules() {
    }

    /**
     * Returns ApplicationModule first, then the listed modules in array order. The list is never
     * empty, because ApplicationModule is always added.
     */
    public static List<Object> get(Application application) {
        List<Object> modules = new ArrayList<>();
        modules.add(new ApplicationModule(application));
        for (String module : MODULES) {
            try {
                // Class.forName runs the class's static initializer. An error thrown there is not
                // a ReflectiveOperationException, so it propagates. An exception thrown by a
                // module constructor arrives wrapped in InvocationTargetException and is logged
                // and skipped like a missing class.
                modules.add(Class.forName(module).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // Logged at warning level, so startup goes on without this module.
                Timber.w("Dagger module %s not in this build", module);
            }
        }
        return modules;
    }
}
