/*
 * Supplies SearchController instances to the Dagger 1 object graph through constructor injection.
 * attach resolves one Binding for each of the 23 constructor dependencies by its string key.
 * getDependencies reports those bindings to the graph so they can be linked and checked. get asks
 * each binding for a value and passes the values to the SearchController constructor. attach must
 * run before get, because get reads the binding fields that attach fills in.
 */
package com.zaltafen.app.offerlist.view.controller;

import android.content.Context;

import com.zaltafen.app.adsegmentation.model.usecase.CalculateSegmentationVariablesUseCase;
import com.zaltafen.app.base.chat.usecase.ObtainUnreadConversationsCountUseCase;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.app.cv.domain.usecase.UpdateCvDictionariesUseCase;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerlist.domain.usecase.OpenOfferUseCase;
import com.zaltafen.app.offerlist.view.mapper.OfferFourLogosBrandAdsMapper;
import com.zaltafen.app.offerlist.view.mapper.OfferLogoBrandAdMapper;
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsageUseCase;
import com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocationUseCase;
import com.zaltafen.app.search.domain.usecase.SearchAllNewOffersUseCase;
import com.zaltafen.app.search.domain.usecase.SearchOffersUseCase;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides constructor injections for {@link SearchController}.
 */
public final class SearchController$$InjectAdapter extends Binding<SearchController> implements Provider<SearchController> {

    /**
     * Each field holds the resolved binding for one constructor parameter. All of them stay null
     * until attach runs, and they are only read by getDependencies and get.
     */
    private Binding<SearchOffersUseCase> searchOffers;
    private Binding<PublicationDateFormatter> publicationDateFormatter;
    private Binding<SalaryFormatter> salaryFormatter;
    private Binding<OpenOfferUseCase> openOfferUseCase;
    private Binding<Context> context;
    private Binding<SearchAllNewOffersUseCase> searchAllNewOffers;
    private Binding<SeparatorLabelCreator> separatorLabelCreator;
    private Binding<OfferDetailLabelCreator> labelCreator;
    private Binding<ObtainUnreadConversationsCountUseCase> obtainUnreadConversationsCountUseCase;
    private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
    private Binding<SPTEventTrackerWrapper> sptEventTrackerWrapper;
    private Binding<ZaltaFenEventTracker> zaltaFenEventTracker;
    private Binding<ObtainProvinceFromLocationUseCase> obtainProvinceFromLocation;
    private Binding<IncreaseQueryOfferUsageUseCase> increaseQueryOfferUsageUseCase;
    private Binding<CalculateSegmentationVariablesUseCase> calculateSegmentationVariables;
    private Binding<UpdateCvDictionariesUseCase> updateCvDictionariesUseCase;
    /**
     * AdPositionCalculator lives in the same package as SearchController, so it needs no import
     * here even though its key below is fully qualified.
     */
    private Binding<AdPositionCalculator> adPositionCalculator;
    private Binding<PushVisualizationData> pushVisualizationData;
    private Binding<Xiti> xiti;
    private Binding<HomeExperiment> homeExperiment;
    private Binding<OfferFourLogosBrandAdsMapper> offerFourLogosBrandAdsMapper;
    private Binding<OfferLogoBrandAdMapper> offerLogoBrandAdMapper;
    private Binding<CountryDataSource> countryDataSource;

    /**
     * Passes four things to the superclass: the provide key (the fully qualified class name), the
     * members key with its members/ prefix, false so the binding is not treated as a singleton,
     * and SearchController.class as the object that requires these bindings. Because of the false
     * flag, each call to get builds a new SearchController.
     */
    public SearchController$$InjectAdapter() {
        super("com.zaltafen.app.offerlist.view.controller.SearchController", "members/com.zaltafen.app.offerlist.view.controller.SearchController", false, SearchController.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are plain strings and must match the keys that the graph's modules and other
        // adapters register, so a renamed or moved class needs its key updated here.
        // SearchController.class is passed as the requester so linking errors can name it. This
        // adapter's class loader is used to load the dependency types.
        searchOffers = (Binding<SearchOffersUseCase>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.SearchOffersUseCase", SearchController.class, getClass().getClassLoader());
        publicationDateFormatter = (Binding<PublicationDateFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.PublicationDateFormatter", SearchController.class, getClass().getClassLoader());
        salaryFormatter = (Binding<SalaryFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.SalaryFormatter", SearchController.class, getClass().getClassLoader());
        openOfferUseCase = (Binding<OpenOfferUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.OpenOfferUseCase", SearchController.class, getClass().getClassLoader());
        // Unlike the other keys, this one carries the ForApplication qualifier. Only a Context
        // bound under that qualifier satisfies it, and an unqualified Context binding would not
        // match.
        context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", SearchController.class, getClass().getClassLoader());
        searchAllNewOffers = (Binding<SearchAllNewOffersUseCase>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.SearchAllNewOffersUseCase", SearchController.class, getClass().getClassLoader());
        separatorLabelCreator = (Binding<SeparatorLabelCreator>) linker.requestBinding("com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator", SearchController.class, getClass().getClassLoader());
        labelCreator = (Binding<OfferDetailLabelCreator>) linker.requestBinding("com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator", SearchController.class, getClass().getClassLoader());
        obtainUnreadConversationsCountUseCase = (Binding<ObtainUnreadConversationsCountUseCase>) linker.requestBinding("com.zaltafen.app.base.chat.usecase.ObtainUnreadConversationsCountUseCase", SearchController.class, getClass().getClassLoader());
        zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", SearchController.class, getClass().getClassLoader());
        sptEventTrackerWrapper = (Binding<SPTEventTrackerWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.SPTEventTrackerWrapper", SearchController.class, getClass().getClassLoader());
        zaltaFenEventTracker = (Binding<ZaltaFenEventTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker", SearchController.class, getClass().getClassLoader());
        obtainProvinceFromLocation = (Binding<ObtainProvinceFromLocationUseCase>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocationUseCase", SearchController.class, getClass().getClassLoader());
        increaseQueryOfferUsageUseCase = (Binding<IncreaseQueryOfferUsageUseCase>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsageUseCase", SearchController.class, getClass().getClassLoader());
        calculateSegmentationVariables = (Binding<CalculateSegmentationVariablesUseCase>) linker.requestBinding("com.zaltafen.app.adsegmentation.model.usecase.CalculateSegmentationVariablesUseCase", SearchController.class, getClass().getClassLoader());
        updateCvDictionariesUseCase = (Binding<UpdateCvDictionariesUseCase>) linker.requestBinding("com.zaltafen.app.cv.domain.usecase.UpdateCvDictionariesUseCase", SearchController.class, getClass().getClassLoader());
        adPositionCalculator = (Binding<AdPositionCalculator>) linker.requestBinding("com.zaltafen.app.offerlist.view.controller.AdPositionCalculator", SearchController.class, getClass().getClassLoader());
        pushVisualizationData = (Binding<PushVisualizationData>) linker.requestBinding("com.zaltafen.app.base.datasource.api.model.PushVisualizationData", SearchController.class, getClass().getClassLoader());
        xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SearchController.class, getClass().getClassLoader());
        homeExperiment = (Binding<HomeExperiment>) linker.requestBinding("com.zaltafen.app.home.HomeExperiment", SearchController.class, getClass().getClassLoader());
        offerFourLogosBrandAdsMapper = (Binding<OfferFourLogosBrandAdsMapper>) linker.requestBinding("com.zaltafen.app.offerlist.view.mapper.OfferFourLogosBrandAdsMapper", SearchController.class, getClass().getClassLoader());
        offerLogoBrandAdMapper = (Binding<OfferLogoBrandAdMapper>) linker.requestBinding("com.zaltafen.app.offerlist.view.mapper.OfferLogoBrandAdMapper", SearchController.class, getClass().getClassLoader());
        // countryDataSource is the last key requested and also the last constructor argument.
        // attach, getDependencies and get each walk the same 23 dependencies in the same order,
        // which keeps the three methods easy to compare when a dependency is added or removed.
        countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", SearchController.class, getClass().getClassLoader());
    }

    /**
     * Used internally to collect dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into getBindings because each one is consumed through get in the
        // constructor call. Nothing goes into injectMembersBindings, since this adapter injects no
        // fields or methods after construction.
        getBindings.add(searchOffers);
        getBindings.add(publicationDateFormatter);
        getBindings.add(salaryFormatter);
        getBindings.add(openOfferUseCase);
        getBindings.add(context);
        getBindings.add(searchAllNewOffers);
        getBindings.add(separatorLabelCreator);
        getBindings.add(labelCreator);
        getBindings.add(obtainUnreadConversationsCountUseCase);
        getBindings.add(zaltaFenScreenTracker);
        getBindings.add(sptEventTrackerWrapper);
        getBindings.add(zaltaFenEventTracker);
        getBindings.add(obtainProvinceFromLocation);
        getBindings.add(increaseQueryOfferUsageUseCase);
        getBindings.add(calculateSegmentationVariables);
        getBindings.add(updateCvDictionariesUseCase);
        getBindings.add(adPositionCalculator);
        getBindings.add(pushVisualizationData);
        getBindings.add(xiti);
        getBindings.add(homeExperiment);
        getBindings.add(offerFourLogosBrandAdsMapper);
        getBindings.add(offerLogoBrandAdMapper);
        getBindings.add(countryDataSource);
    }

    /**
     * Returns the fully-injected instance.
     */
    @Override
    public SearchController get() {
        // Builds a new SearchController on every call from the current values of the bindings. The
        // argument order must follow the parameter order of the SearchController constructor. Each
        // binding decides for itself whether its dependency is shared or newly created.
        SearchController result = new SearchController(
                searchOffers.get(),
                publicationDateFormatter.get(),
                salaryFormatter.get(),
                openOfferUseCase.get(),
                context.get(),
                searchAllNewOffers.get(),
                separatorLabelCreator.get(),
                labelCreator.get(),
                obtainUnreadConversationsCountUseCase.get(),
                zaltaFenScreenTracker.get(),
                sptEventTrackerWrapper.get(),
                zaltaFenEventTracker.get(),
                obtainProvinceFromLocation.get(),
                increaseQueryOfferUsageUseCase.get(),
                calculateSegmentationVariables.get(),
                updateCvDictionariesUseCase.get(),
                adPositionCalculator.get(),
                pushVisualizationData.get(),
                xiti.get(),
                homeExperiment.get(),
                offerFourLogosBrandAdsMapper.get(),
                offerLogoBrandAdMapper.get(),
                countryDataSource.get());
        // The instance is returned as soon as the constructor finishes, with no further member
        // injection.
        return result;
    }

}
