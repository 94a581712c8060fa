/*
 * Implements the domain's AdvertisingProductFactory by handing each request to the matching
 * AppNexus factory. Banners go to BannerFactory and native ads to NativeAdFactory.
 */
package com.renvivan.adplacementmanager.infrastructure.product;

import android.content.Context;

import com.renvivan.adplacementmanager.domain.AdvertisingProductFactory;
import com.renvivan.adplacementmanager.domain.banner.Banner;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.BannerFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdFactory;
import com.renvivan.adplacementmanager.infrastructure.textlinks.product.TextlinksFactory;

import io.reactivex.rxjava3.core.Single;

public class AdvertisingProductFactoryImpl implements AdvertisingProductFactory {

  private final BannerFactory bannerFactory;
  private final NativeAdFactory nativeAdFactory;

  public AdvertisingProductFactoryImpl(BannerFactory bannerFactory,
      TextlinksFactory textlinksFactory, NativeAdFactory nativeAdFactory) {
    this.bannerFactory = bannerFactory;
    this.nativeAdFactory = nativeAdFactory;
  }

  /**
   * The factory's Single is returned as is. Its subscription, threading and errors are therefore
   * those of BannerFactory.create.
   */
  @Override
  public Single<Banner> createBanner(Context context) {
    return bannerFactory.create(context);
  }

  /**
   * As with banners, the Single from NativeAdFactory.create is passed through without change.
   */
  @Override
  public Single<NativeAd> createNativeAd(Context context) {
    return nativeAdFactory.create(context);
  }

}
