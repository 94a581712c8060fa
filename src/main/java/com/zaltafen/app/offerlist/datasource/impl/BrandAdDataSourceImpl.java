/*
 * Picks one brand ad at random from a list that is fetched from RestApi once, converted by
 * BrandAdMapper, and then kept in a static field shared by every instance in the process.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.offerlist.datasource.BrandAdDataSource;
import com.zaltafen.app.offerlist.datasource.api.model.BrandAdListApiDataModel;
import com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper;
import com.zaltafen.app.offerlist.domain.model.BrandAd;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class BrandAdDataSourceImpl implements BrandAdDataSource {

    private static List<BrandAd> adds;
    private final RestApi restApi;
    private final BrandAdMapper mapper;

    @Inject public BrandAdDataSourceImpl(RestApi restApi, BrandAdMapper mapper) {
        this.restApi = restApi;
        this.mapper = mapper;
    }

    @Override
    public BrandAd getAd() {
        List<BrandAd> allAds = getAllAds();
        BrandAd ad = null;
        // An empty or null list gives a null ad, so callers must handle null.
        if (allAds != null && !allAds.isEmpty()) {
            Random randomGenerator = new Random();
            int randomIndex = randomGenerator.nextInt(allAds.size());
            ad = allAds.get(randomIndex);
        }
        return ad;
    }

    public List<BrandAd> getAllAds() {
        // Only a null cache triggers a fetch; if the mapper returns null, the next call fetches
        // again.
        if (adds == null) {
            BrandAdListApiDataModel ads = restApi.getBrandLogos();
            adds = mapper.convert(ads);
        }
        return adds;
    }
}
