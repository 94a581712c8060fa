/*
 * Declares which concrete job classes satisfy the list-offers domain interfaces and builds the
 * brand ad mapper from a shared date format. The module is marked incomplete, so the jobs and the
 * named date format are expected from other modules.
 */
package com.zaltafen.app.listoffers.domain;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.adsegmentation.model.usercase.CalculateSegmentationVariablesJob;
import com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper;
import com.zaltafen.app.listoffers.domain.usercase.ObtainFavoriteSearch;
import com.zaltafen.app.listoffers.domain.usercase.OpenOffer;
import com.zaltafen.app.listoffers.domain.usercase.ScreenFirstTime;
import com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime;
import com.zaltafen.app.listoffers.domain.usercase.impl.ObtainFavoriteSearchJob;
import com.zaltafen.app.listoffers.domain.usercase.impl.OpenOfferJob;
import com.zaltafen.app.listoffers.domain.usercase.impl.ScreenFirstTimeJob;
import com.zaltafen.app.listoffers.domain.usercase.impl.SetScreenFirstTimeJob;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

/**
 * complete = false lets dependencies such as the SimpleDateFormat named general stay unresolved
 * here; library = true stops unused provisions from being reported.
 */
@Module(complete = false, library = true)
public class ListOffersDomainModule {

    /**
     * Binds the interface to its job by returning the injected instance unchanged; the other
     * pass-through methods below work the same way.
     */
    @Provides
    public OpenOffer provideOpenOffer(OpenOfferJob openOfferJob){
        return openOfferJob;
    }
    
    @Provides
    public ObtainFavoriteSearch provideObtainFavoriteSearch(ObtainFavoriteSearchJob obtainFavoriteSearchJob) { return obtainFavoriteSearchJob;    }

    @Provides
    public ScreenFirstTime provideScreenFirstTimeJob(ScreenFirstTimeJob job) { return job; }

    @Provides
    public SetScreenFirstTime provideSetScreenFirstTimeJob(SetScreenFirstTimeJob job) { return job; }

    @Provides
    public CalculateSegmentationVariables provideCalculateSegmentationVariablesJob(CalculateSegmentationVariablesJob job) { return job; }

    /**
     * Requires a SimpleDateFormat qualified as general; a new mapper is built on every request
     * because the method is not marked as a singleton.
     */
    @Provides
    public BrandAdMapper provideBrandAdMapper(@Named("general") SimpleDateFormat simpleDateFormat) { return new BrandAdMapper(simpleDateFormat); }
}
