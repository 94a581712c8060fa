/*
 * Supplies brand ads by fetching the full logo list from the REST API once and converting it with
 * the mapper. The result is kept in a static list that every instance shares. getAd builds on
 * getAllAds and picks one entry at random.
 */
package com.zaltafen.app.listoffers.datasource.impl;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.listoffers.datasource.BrandAdDataSource;
import com.zaltafen.app.listoffers.datasource.api.model.BrandAdListApiDataModel;
import com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper;
import com.zaltafen.app.listoffers.domain.model.BrandAd;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class BrandAdDataSourceImpl implements BrandAdDataSource {

    private final ApiRetrofit apiRetrofit;
    private final BrandAdMapper mapper;

    @Inject
    public BrandAdDataSourceImpl(ApiRetrofit apiRetrofit, BrandAdMapper mapper) {
        this.apiRetrofit = apiRetrofit;
        this.mapper = mapper;
    }

    /**
     * Because the list is static, all instances share one cached list, and it outlives any single
     * instance.
     */
    private static List<BrandAd> adds;

    @Override
    public BrandAd getAd() {
        BrandAd ad = null;

        List<BrandAd> allAds = getAllAds();
        if (allAds != null && !(allAds.isEmpty())) {
            Random randomGenerator = new Random();
            // nextInt(size) returns 0 to size-1, so 3 ads give index 0, 1 or 2. A null or empty
            // list skips this step and getAd returns null.
            int randomIndex = randomGenerator.nextInt(allAds.size());
            ad = allAds.get(randomIndex);
        }

        return ad;
    }

    @Override
    public List<BrandAd> getAllAds() {
        // The network is called only while the cache is null. If the mapper returns null, the
        // cache stays null and the next call fetches again.
        if (adds == null) {
            RestApi restApi = apiRetrofit.buildRestApi();
            BrandAdListApiDataModel ads = restApi.getBrandLogos();
            adds = mapper.convert(ads);
        }
        return adds;
    }

}
