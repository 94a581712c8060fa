/*
 * Contract for creating a banner or a native ad, each returned as a Single and built with the
 * given Android context.
 */
package com.renvivan.adplacementmanager.domain;

import android.content.Context;

import com.renvivan.adplacementmanager.domain.banner.Banner;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;

import io.reactivex.rxjava3.core.Single;

public interface AdvertisingProductFactory {
    Single<Banner> createBanner(Context context);

    Single<NativeAd> createNativeAd(Context context);
}
