/*
 * Declares how the data layer's objects are produced for Dagger 1 injection. Most methods bind an
 * interface to an implementation the graph builds from its own binding and return it unchanged.
 * Others construct objects directly, such as the offer mapper, the offer cache and the database
 * manager. The database providers form a chain: the application Context builds a DatabaseManager,
 * the helper is taken from that manager, and the offer Dao is taken from the helper. Methods
 * marked Singleton run once per graph; the rest run on every injection.
 */
package com.zaltafen.app.base.datasource;

import android.content.Context;

import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource;
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource;
import com.zaltafen.app.appusage.datasource.api.AppUsageTraceDataSourceApi;
import com.zaltafen.app.appusage.datasource.sharedpreferences.AppUsageTraceDateDataSourcePreferences;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationErrorApi;
import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.notifications.retrofit.DeleteRegistrationIdApiRetrofit;
import com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationErrorApiRetrofit;
import com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationIdApiRetrofit;
import com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource;
import com.zaltafen.app.base.datasource.api.oauth.api.AddOauthScopesApiRetrofit;
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.CountryDataSourceSharedPreferences;
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences;
import com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule;
import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.base.datasource.dao.DatabaseManager;
import com.zaltafen.app.base.datasource.dao.model.OfferDbModel;
import com.zaltafen.app.base.datasource.impl.OffersDataSourceWithCacheAndDB;
import com.zaltafen.app.base.datasource.prefs.PreferencesModule;
import com.zaltafen.app.base.domain.mapper.OfferDBMapper;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.base.utils.cache.DataCache;
import com.j256.ormlite.dao.Dao;

import dagger.Provides;

import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dagger module that gives access to data.
 */
@dagger.Module(complete = false, library = true, includes = {RetrofitModule.class, PreferencesModule.class})
public class GlobalDataSourceModule {


    // Not a singleton, so each injection gets a new mapper; the Named value must match the name of
    // the date format binding exactly.
    @Provides
    public OfferDBMapper provideOfferDBMapper(@Named("zulu_with_millis") SimpleDateFormat sdf) {
        return new OfferDBMapper(sdf);
    }

    @Provides
    @Singleton
    PushVisualizationData providePushVisualizationData() {
        return new PushVisualizationData();
    }

    @Provides @Named("CacheOffer")
    @Singleton DataCache<String, Offer> provideDataCacheOffer() {
        // Singleton, so the registry is asked for a cache only once, and every Named("CacheOffer")
        // consumer shares it.
        return MemoryCacheRegistry.INSTANCE.createDataCache();
    }

    @Provides
    @Singleton public OffersDataSource provideOffersDataSource(OffersDataSourceWithCacheAndDB dataSource) {
        // Returning the injected implementation binds the interface to it; Singleton here keeps
        // the first instance for all OffersDataSource requests.
        return dataSource;
    }

    @Provides public OauthAuthorizeDataSource provideLoginSharedPreferences(OauthAuthorizeDataSourceSharedPreferences storeOauthAuthorize) {
        return storeOauthAuthorize;
    }

    @Provides public CountryDataSource provideCountryDataSource(CountryDataSourceSharedPreferences countryDataSource) {
        return countryDataSource;
    }

    @Provides public AddOauthScopesApi provideAddOauthScopes(AddOauthScopesApiRetrofit addOauthScopesApi) {
        return addOauthScopesApi;
    }

    @Provides
    @Singleton public DatabaseManager provideDbManager(@ForApplication Context context) {
        // One manager per graph, built from the Context qualified as ForApplication.
        return new DatabaseManager(context);
    }

    @Provides
    @Singleton public DatabaseHelper provideDataBaseHelper(DatabaseManager dbManager) {
        // Singleton, so the helper is fetched from the manager once and then shared.
        return dbManager.getHelper();
    }

    // Not a singleton, so each injection fetches the Dao from the helper again.
    @Provides public Dao<OfferDbModel, String> provideDaoOffers(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getOfferDao();
        } catch (SQLException e) {
            // Binding get methods declare no checked exceptions, so the SQLException is wrapped in
            // an unchecked exception that keeps it as the cause.
            throw new IllegalStateException("error creating dao", e);
        }
    }

    @Provides public SendRegistrationIdApi provideSendRegistrationApi(SendRegistrationIdApiRetrofit sendRegistrationIdApi) {
        return sendRegistrationIdApi;
    }

    @Provides public SendRegistrationErrorApi provideSendRegistrationErrorApi(SendRegistrationErrorApiRetrofit sendRegistrationErrorApi) {
        return sendRegistrationErrorApi;
    }

    @Provides public DeleteRegistrationIdApi provideDeleteRegistrationIdApi(DeleteRegistrationIdApiRetrofit deleteRegistrationIdApi) {
        return deleteRegistrationIdApi;
    }

    // Singleton pass-through: the API-backed implementation is exposed under the interface and
    // reused for every request.
    @Provides
    @Singleton
    AppUsageTraceDataSource provideAppUsageTraceDataSource(AppUsageTraceDataSourceApi dataSource) {
        return dataSource;
    }

    @Provides
    @Singleton
    AppUsageTraceDateDataSource provideAppUsageTraceDateDataSource(AppUsageTraceDateDataSourcePreferences dataSource) {
        return dataSource;
    }

}
