/*
 * Lets Dagger supply OfferFourLogosBrandAdsMapper by registering its binding keys and building a
 * fresh mapper on demand.
 */
package com.zaltafen.app.offerlist.view.mapper;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@code OfferFourLogosBrandAdsMapper} instances.
 */
public final class OfferFourLogosBrandAdsMapper$$InjectAdapter extends Binding<OfferFourLogosBrandAdsMapper> implements Provider<OfferFourLogosBrandAdsMapper> {

  /**
   * The false flag marks the binding as not a singleton, so every get creates a new mapper.
   */
  public OfferFourLogosBrandAdsMapper$$InjectAdapter() {
    super("com.zaltafen.app.offerlist.view.mapper.OfferFourLogosBrandAdsMapper", "members/com.zaltafen.app.offerlist.view.mapper.OfferFourLogosBrandAdsMapper", false, OfferFourLogosBrandAdsMapper.class);
  }

  /**
   * Returns a new instance of OfferFourLogosBrandAdsMapper.
   */
  @Override
  public OfferFourLogosBrandAdsMapper get() {
    // The mapper has no dependencies, so a plain constructor call is all there is to do.
    OfferFourLogosBrandAdsMapper result = new OfferFourLogosBrandAdsMapper();
    return result;
  }

}
