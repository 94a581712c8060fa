/*
 * Declares Dagger 1 provider methods for the search domain layer. Eight of them map a use-case
 * interface to its Job implementation, and two build mappers from their dependencies. The graph
 * constructs the Job instances, and these methods return them unchanged, so their construction and
 * lifetime are decided wherever those job types are bound.
 */
package com.zaltafen.app.search.domain;

import com.zaltafen.app.search.datasource.mapper.UnsavedOfferSearchMapper;
import com.zaltafen.app.search.domain.mapper.FacetsMapper;
import com.zaltafen.app.search.domain.mapper.OffersMapper;
import com.zaltafen.app.search.domain.mapper.SearchOffersMapper;
import com.zaltafen.app.search.domain.usecase.DeleteSearch;
import com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsage;
import com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearches;
import com.zaltafen.app.search.domain.usecase.ObtainPreLastSearch;
import com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocation;
import com.zaltafen.app.search.domain.usecase.ObtainValidSearchParams;
import com.zaltafen.app.search.domain.usecase.SearchAllNewOffers;
import com.zaltafen.app.search.domain.usecase.SearchOffers;
import com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob;
import com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainProvinceFromLocationJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainValidSearchParamsJob;
import com.zaltafen.app.search.domain.usecase.impl.SearchAllNewOffersJob;
import com.zaltafen.app.search.domain.usecase.impl.SearchOffersJob;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

/**
 * library=true keeps unused bindings from being reported. complete=false allows the job types,
 * OffersMapper, FacetsMapper and the named SimpleDateFormat to be supplied from outside this
 * module.
 */
@Module(library = true, complete = false)
public class SearchDomainModule {

    /**
     * Returns the job itself upcast to its interface, so anyone asking for SearchOffers receives
     * the SearchOffersJob.
     */
    @Provides public SearchOffers provideSearchOffers(SearchOffersJob job) {
        return job;
    }

    @Provides public ObtainValidSearchParams provideObtainValidSearchParams(ObtainValidSearchParamsJob job) {
        return job;
    }

    @Provides public SearchAllNewOffers provideSearchAllNewOffers(SearchAllNewOffersJob job) {
        return job;
    }

    /**
     * No scope annotation, so a new SearchOffersMapper is created each time one is requested.
     */
    @Provides public SearchOffersMapper provideSearchOffersMapper(OffersMapper offersMapper,  FacetsMapper facetsMapper) {
        return new SearchOffersMapper(offersMapper, facetsMapper);
    }

    @Provides public ObtainLastCommonSearches provideObtainLastSearchs(ObtainLastCommonSearchesJob job) {
        return job;
    }

    @Provides public ObtainPreLastSearch provideObtainPreLastSearch(ObtainPreLastSearchJob job) {
        return job;
    }

    @Provides public ObtainProvinceFromLocation provideObtainProvinceFromLocation(ObtainProvinceFromLocationJob job) {
        return job;
    }

    @Provides public IncreaseQueryOfferUsage provideIncreaseQueryOfferUsage(IncreaseQueryOfferUsageJob job) {
        return job;
    }

    /**
     * The Named value must match exactly; a SimpleDateFormat bound without it or under another
     * name is not used here.
     */
    @Provides public UnsavedOfferSearchMapper provideUnsavedOffersearchMapper(
            @Named("zulu_with_millis") SimpleDateFormat simpleDateFormat) {
        return new UnsavedOfferSearchMapper(simpleDateFormat);
    }

    /**
     * Same pass-through as the other use cases, exposing DeleteSearchJob as DeleteSearch.
     */
    @Provides public DeleteSearch provideDeleteSearch(DeleteSearchJob job){
        return job;
    }
}
