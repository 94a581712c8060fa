/*
 * Declares which implementation the graph supplies for each offer-list domain interface. Every
 * method except provideBrandAdMapper takes a job class and returns it typed as its interface, so
 * callers depend only on the interface. The jobs themselves come from bindings outside this
 * module, as does the named SimpleDateFormat that provideBrandAdMapper wraps.
 */
package com.zaltafen.app.offerlist.domain;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.adsegmentation.model.usecase.CalculateSegmentationVariablesJob;
import com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper;
import com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearch;
import com.zaltafen.app.offerlist.domain.usecase.OpenOffer;
import com.zaltafen.app.offerlist.domain.usecase.RateLater;
import com.zaltafen.app.offerlist.domain.usecase.RateNever;
import com.zaltafen.app.offerlist.domain.usecase.RatingTime;
import com.zaltafen.app.offerlist.domain.usecase.ScreenFirstTime;
import com.zaltafen.app.offerlist.domain.usecase.SetScreenFirstTime;
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogo;
import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogo;
import com.zaltafen.app.offerlist.domain.usecase.impl.ObtainDefaultSearchJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.OpenOfferJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.RateLaterJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.RateNeverJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.RatingTimeJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.ScreenFirstTimeJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.SetScreenFirstTimeJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.TrackClickCampaignLogoJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.TrackShowCampaignLogoJob;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

/**
 * complete=false allows parameters whose bindings live in other modules, and library=true keeps
 * unused provisions from being flagged. Renaming a method means the matching name string in the
 * adapter must change too.
 */
@Module(complete = false, library = true) public class OfferListDomainModule {

  /**
   * Returns the argument unchanged, so the OpenOffer handed out is the same object the
   * OpenOfferJob binding produced.
   */
  @Provides public OpenOffer provideOpenOffer(OpenOfferJob openOfferJob) {
    return openOfferJob;
  }

  @Provides public ObtainDefaultSearch provideObtainDefaultSearch(ObtainDefaultSearchJob obtainDefaultSearchJob) {
    return obtainDefaultSearchJob;
  }

  @Provides public ScreenFirstTime provideScreenFirstTimeJob(ScreenFirstTimeJob job) { return job; }

  @Provides public SetScreenFirstTime provideSetScreenFirstTimeJob(SetScreenFirstTimeJob job) { return job; }

  @Provides public CalculateSegmentationVariables provideCalculateSegmentationVariablesJob(CalculateSegmentationVariablesJob job) { return job; }

  @Provides public BrandAdMapper provideBrandAdMapper(@Named("general") SimpleDateFormat simpleDateFormat) {
    return new BrandAdMapper(simpleDateFormat);
  };

  @Provides public TrackClickCampaignLogo providerTrackClickNextCampaignLogos(TrackClickCampaignLogoJob job) {
    return job;
  }

  @Provides public TrackShowCampaignLogo providerTrackShowNextCampaignLogos(TrackShowCampaignLogoJob job) {
    return job;
  }

  @Provides public RatingTime providesRatingTime(RatingTimeJob ratingTimeJob) {
    return ratingTimeJob;
  }

  @Provides public RateLater providesRateLater(RateLaterJob rateLaterJob){
    return rateLaterJob;
  }

  /**
   * Like the other rating methods, this only narrows the job to its interface type.
   */
  @Provides public RateNever providesRateNever (RateNeverJob rateNeverJob){
    return rateNeverJob;
  }

}
