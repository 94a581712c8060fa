/*
 * Declares how the search layer's interfaces are satisfied: most provide methods hand back an
 * injected implementation under its interface type. Others build mappers, in-memory maps and
 * ORMLite DAOs. Singletons are the search and params data sources, the geocoder and both maps; the
 * rest are rebuilt on each injection.
 */
package com.zaltafen.app.search.datasource;

import android.content.Context;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.search.datasource.api.SearchOffersApi;
import com.zaltafen.app.search.datasource.api.UnsavedSearchApi;
import com.zaltafen.app.search.datasource.api.retrofit.SearchOffersApiRetrofit;
import com.zaltafen.app.search.datasource.api.retrofit.UnsavedSearchApiRetrofit;
import com.zaltafen.app.search.datasource.dao.OfferBySearchDbModel;
import com.zaltafen.app.search.datasource.dao.model.SearchDbModel;
import com.zaltafen.app.search.datasource.impl.GeocoderDataSourceImpl;
import com.zaltafen.app.search.datasource.impl.NotificationDataSourceFromSharedPreferences;
import com.zaltafen.app.search.datasource.impl.SearchDataSourceFromApi;
import com.zaltafen.app.search.datasource.impl.SearchParamsDataSourceFromApiWithMemCache;
import com.zaltafen.app.search.datasource.mapper.QueryOfferDbMapper;
import com.zaltafen.app.search.domain.mapper.FacetsMapper;
import com.zaltafen.app.search.domain.mapper.OffersMapper;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.j256.ormlite.dao.Dao;

import dagger.Provides;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * complete=false lets inputs such as DatabaseHelper and the named date formatter come from other
 * modules.
 */
@dagger.Module(complete = false, library = true)
public class SearchDataSourceModule {
    @Provides @Singleton
    public SearchDataSource provideSearchDataSource(SearchDataSourceFromApi searchDataSource) {
        return searchDataSource;
    }

    @Provides @Singleton
    public SearchParamsDataSource provideSearchParamsDataSource(SearchParamsDataSourceFromApiWithMemCache searchParamsDataSource) {
        return searchParamsDataSource;
    }

    @Provides @Singleton
    public GeocoderDataSource provideGeocoderDataSource(@ForApplication Context context) {
        // Built directly from the application-qualified Context, not injected.
        return new GeocoderDataSourceImpl(context);
    }

    @Provides
    public SearchOffersApi provideSearchoffOffersApi(SearchOffersApiRetrofit searchOffersApi) {
        return searchOffersApi;
    }

    /**
     * A ConcurrentHashMap, so the shared cache takes concurrent reads and writes, but it rejects
     * null keys and values.
     */
    @Provides @Singleton
    public Map<QueryOffer, QueryOffer> provideSearchOffersCache() {
        return new ConcurrentHashMap<QueryOffer, QueryOffer>();
    }

    /**
     * Package-private and a plain HashMap, unlike the cache above; the shared instance has no
     * synchronization of its own.
     */
    @Provides @Singleton
    Map<QueryOffer, Long> provideLastSearchTimestamp() {
        return new HashMap<QueryOffer, Long>();
    }

    /**
     * Unscoped, so every injection calls getSearchDao again.
     */
    @Provides
    public Dao<SearchDbModel, Long> provideSearchDbDao(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getSearchDao();
        } catch (SQLException e) {
            // Wraps the checked SQLException in an unchecked exception so provision fails at
            // injection time with the cause attached.
            throw new IllegalStateException("error provinding search dao", e);
        }
    }

    @Provides
    public Dao<OfferBySearchDbModel, Long> provideOfferBySearchDao(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getOfferBySearchDao();
        } catch (SQLException e) {
            throw new IllegalStateException("error provinding offer by search dao", e);
        }
    }

    @Provides
    public QueryOfferDbMapper provideQueryOfferMapper() {
        return new QueryOfferDbMapper();
    }

    /**
     * Only a formatter bound under the qualifier zulu_with_millis satisfies this parameter.
     */
    @Provides
    public OffersMapper provideSearchOffersMapper(@Named("zulu_with_millis") SimpleDateFormat dateFormatter) {
        return new OffersMapper(dateFormatter);
    }

    @Provides
    public FacetsMapper provideFacetsMapper() {
        return new FacetsMapper();
    }

    @Provides
    public UnsavedSearchApi provideUnsavedSearchApi(UnsavedSearchApiRetrofit unsavedSearchApiRetrofit) {
        return unsavedSearchApiRetrofit;
    }

    @Provides
    public NotificationDatasource provideNotificationDataSource(NotificationDataSourceFromSharedPreferences notificationDataSource) {
        return notificationDataSource;
    }
}
