/*
 * Builds the whole advertising object graph once, in the constructor, from an application context
 * and a configuration. The site and production mode pick the AppNexus member and placement
 * factory. One segmentation factory and one placement factory are shared by the banner and
 * native-ad factories. Those factories feed one AdvertisingProductFactoryImpl, which backs both
 * use cases. Callers reach the graph only through the two use-case getters and the configuration
 * getter.
 */
package com.renvivan.adplacementmanager.infrastructure.container;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.renvivan.adplacementmanager.application.CreateBannerUseCase;
import com.renvivan.adplacementmanager.application.CreateNativeAdUseCase;
import com.renvivan.adplacementmanager.client.AdvertisingProductManagerConfiguration;
import com.renvivan.adplacementmanager.infrastructure.android.LifecycleService;
import com.renvivan.adplacementmanager.infrastructure.appnexus.AppNexusMembers;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactoryProvider;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.BannerFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdRequestFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;
import com.renvivan.adplacementmanager.infrastructure.product.AdvertisingProductFactoryImpl;
import com.renvivan.adplacementmanager.infrastructure.textlinks.product.TextlinksFactory;
import com.renvivan.adplacementmanager.infrastructure.textlinks.product.TextlinksUrlFactory;
import com.renvivan.adplacementmanager.infrastructure.textlinks.segmentation.QueryStringSegmentationFactory;
import com.renvivan.adplacementmanager.infrastructure.textlinks.webview.WebViewClientFactory;

public class AdvertisingContainer {

  private final CreateBannerUseCase createBannerUseCase;
  private final CreateNativeAdUseCase createNativeAdUseCase;
  private final AdvertisingProductManagerConfiguration configuration;

  public AdvertisingContainer(Context applicationContext,
      AdvertisingProductManagerConfiguration configuration) {
    // This assignment must come first, because the lines below read the configuration through
    // configuration(). Moving it later would make those calls return null.
    this.configuration = configuration;
    AppNexusSegmentationFactory segmentationFactory = new AppNexusSegmentationFactory();
    // The member is derived from the site's country and the production mode, and the placement
    // factory is then chosen for the site.
    AppNexusPlacementFactory placementFactory = new AppNexusPlacementFactoryProvider(
        AppNexusMembers.member(configuration().getSite().country(), configuration().getProductionMode())
    ).getAppNexusPlacementFactory(configuration().getSite());
    LifecycleService lifecycleService = new LifecycleService();
    QueryStringSegmentationFactory queryStringSegmentationFactory = new QueryStringSegmentationFactory();
    WebViewClientFactory webViewClientFactory = new WebViewClientFactory();
    // Device manufacturer, model, OS release and SDK level are read from android.os.Build when the
    // container is built.
    TextlinksUrlFactory url = new TextlinksUrlFactory(queryStringSegmentationFactory,
        Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
        configuration().getSite(), configuration().getProductionMode());
    NativeAdRequestFactory nativeAdRequestFactory = new NativeAdRequestFactory();
    Gson gson = new Gson();
    // The banner factory also receives the lifecycle service and the configuration, which the
    // native-ad factory does not.
    BannerFactory bannerFactory = new BannerFactory(segmentationFactory, placementFactory,
        lifecycleService, configuration);
    NativeAdFactory nativeAdFactory = new NativeAdFactory(
        segmentationFactory, placementFactory, nativeAdRequestFactory, gson);
    TextlinksFactory textlinksFactory = new TextlinksFactory(webViewClientFactory, url);
    AdvertisingProductFactoryImpl advertisingFactoryImpl = new AdvertisingProductFactoryImpl(
        bannerFactory, textlinksFactory, nativeAdFactory);
    // Both use cases wrap the same product factory instance, so they share every factory built
    // above.
    createBannerUseCase = new CreateBannerUseCase(advertisingFactoryImpl);
    createNativeAdUseCase = new CreateNativeAdUseCase(advertisingFactoryImpl);
  }

  public AdvertisingProductManagerConfiguration configuration() {
    return configuration;
  }

  public CreateBannerUseCase createBannerUseCase() {
    return createBannerUseCase;
  }

  public CreateNativeAdUseCase createNativeAdUseCase() {
    return createNativeAdUseCase;
  }

}
