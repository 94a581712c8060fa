/*
 * Maps the apply feature's data-layer interfaces to concrete objects for Dagger. API and
 * data-source interfaces are bound to implementation instances that Dagger builds and passes in,
 * mappers are created fresh on each request, and caches are single shared in-memory stores from
 * MemoryCacheRegistry. ORMLite DAOs are taken from DatabaseHelper, with SQL failures turned into
 * unchecked exceptions. complete = false lets it depend on types it does not bind, and library =
 * true keeps unused bindings from being reported.
 */
package com.zaltafen.app.apply.datasource;

import com.zaltafen.app.apply.datasource.api.CoverLetterApi;
import com.zaltafen.app.apply.datasource.api.CurriculumListApi;
import com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi;
import com.zaltafen.app.apply.datasource.api.OfferApplyApi;
import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit;
import com.zaltafen.app.apply.datasource.api.retrofit.CurriculumListApiRetrofit;
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplicationDataApiRetrofit;
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit;
import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel;
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel;
import com.zaltafen.app.apply.datasource.impl.AnswerDataSourceWithCacheAndDB;
import com.zaltafen.app.apply.datasource.impl.CoverLetterDataSourceFromApiWithCache;
import com.zaltafen.app.apply.datasource.impl.CurriculumsDataSourceFromApiWithCache;
import com.zaltafen.app.apply.datasource.impl.OfferApplicationDataSourceFromApiWithCacheAndDB;
import com.zaltafen.app.apply.datasource.impl.OfferApplyDataSourceWithCacheAndDB;
import com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper;
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper;
import com.zaltafen.app.apply.datasource.sharedPreferences.LastApplyDataSourceSharedPreferences;
import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper;
import com.zaltafen.app.apply.domain.mapper.CurriculumsMapper;
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper;
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper;
import com.zaltafen.app.apply.domain.model.CoverLetter;
import com.zaltafen.app.apply.domain.model.Curriculum;
import com.zaltafen.app.apply.domain.model.LegalNotice;
import com.zaltafen.app.apply.domain.model.OfferApplication;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.base.datasource.MemoryCacheRegistry;
import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.base.utils.cache.DataCache;
import com.j256.ormlite.dao.Dao;

import dagger.Provides;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dagger module for creating apply data sources
 */
@dagger.Module(complete = false, library = true)
public class ApplyDataSourceModule {

    /**
     * Consumers ask for the interface and receive the instance Dagger built for the Retrofit
     * class, returned unchanged. Switching implementations means changing only this parameter
     * type.
     */
    @Provides
    public OfferApplicationDataApi provideOfferQuestionsApi(OfferApplicationDataApiRetrofit offerQuestionsApiRetrofit) {
        return offerQuestionsApiRetrofit;
    }

    @Provides
    public OfferApplyApi provideOfferApplyApi(OfferApplyApiRetrofit offerApplyApiRetrofit) {
        return offerApplyApiRetrofit;
    }


    /**
     * Bound to the OfferApplicationDataSource key, since the key comes from the return type and
     * not from the method name.
     */
    @Provides
    public OfferApplicationDataSource provideOfferQuestionsDataSource(OfferApplicationDataSourceFromApiWithCacheAndDB offerQuestionsDataSourceFromApiWithCacheAndDB) {
        return offerQuestionsDataSourceFromApiWithCacheAndDB;
    }

    @Provides
    public AnswerDataSource provideAnswerDataSource(AnswerDataSourceWithCacheAndDB answerDataSourceWithCacheAndDB) {
        return answerDataSourceWithCacheAndDB;
    }

    @Provides
    public OfferApplyDataSource provideOfferApplyDataSource(OfferApplyDataSourceWithCacheAndDB offerApplyDataSourceWithCacheAndDB) {
        return offerApplyDataSourceWithCacheAndDB;
    }


    @Provides
    public CurriculumListApi provideCurriculumListApi(CurriculumListApiRetrofit curriculumListApiRetrofit){
        return curriculumListApiRetrofit;
    }


    @Provides
    public CoverLetterApi provideCoverLetterApi(CoverLetterApiRetrofit coverLetterApiRetrofit){
        return coverLetterApiRetrofit;
    }

    /**
     * The key is CurriculumsDataSource; the method's name plays no part in matching.
     */
    @Provides
    public CurriculumsDataSource providerCurriculumsDataSource(CurriculumsDataSourceFromApiWithCache curriculumsDataSourceFromApiWithCache){
        return curriculumsDataSourceFromApiWithCache;
    }

    @Provides
    public CoverLetterDataSource providerCoverLetterDataSource(CoverLetterDataSourceFromApiWithCache coverLetterDataSourceFromApi){
        return coverLetterDataSourceFromApi;
    }



    /**
     * Takes no dependencies and has no scope, so every injection point gets a new mapper.
     */
    @Provides
    public OfferQuestionsMapper provideOfferQuestionsMapper() {
        return new OfferQuestionsMapper();
    }

    @Provides
    public OfferApplicationMapper provideOfferApplicationMapper() {
        return new OfferApplicationMapper();
    }

    @Provides
    public AnswerDbMapper provideAnswerDbMapper() {
        return new AnswerDbMapper();
    }


    @Provides
    public OfferApplicationDbMapper provideOfferApplicationDbMapper() {
        return new OfferApplicationDbMapper();

    }

    @Provides
    public CurriculumsMapper provideCurriculumsMapper(){
        return new CurriculumsMapper();
    }

    @Provides
    public CoverLetterMapper provideCoverLetterMapper(){
        return new CoverLetterMapper();
    }

    /**
     * Binds LastApplyDataSource to its SharedPreferences-backed implementation.
     */
    @Provides
    public LastApplyDataSource provideLastApplyDataSource(LastApplyDataSourceSharedPreferences lastApplyDataSourceSharedPreferences){
        return lastApplyDataSourceSharedPreferences;
    }

    //region -- Cache

    @Provides
    @Singleton
    @Named("CacheOfferQuestion")
    DataCache<String, List<Question>> provideDataCacheOfferOpenQuestions() {
        // @Singleton makes Dagger call this once per graph, so every class injecting this Named
        // key shares one cache. The name must match the consumer's @Named value exactly, or the
        // request will not find this binding.
        return MemoryCacheRegistry.INSTANCE.createDataCache();
    }

    @Provides
    @Singleton
    @Named("CacheOfferLegalNotice")
    DataCache<String, LegalNotice> provideDataCacheOfferLegalNotice() {
        // Legal notices cached per String key in their own singleton cache, kept apart by the
        // CacheOfferLegalNotice name.
        return MemoryCacheRegistry.INSTANCE.createDataCache();
    }


    @Provides
    @Singleton
    @Named("CacheOfferApplication")
    DataCache<String, OfferApplication> provideDataCacheOfferApplication() {
        // A separate singleton cache for offer applications, keyed by String.
        return MemoryCacheRegistry.INSTANCE.createDataCache();
    }


    @Provides
    @Singleton
    @Named("CacheAnswers")
    DataCache<String, List<SavedAnswer>> provideDataCacheAnswer() {
        // Saved answers are cached as a list per String key.
        return MemoryCacheRegistry.INSTANCE.createDataCache();
    }

    @Provides
    @Singleton
    @Named("CacheCurriculums")
    List<Curriculum> provideDataCacheCurriculums() {
        // A List rather than a DataCache: the whole curriculum list is held in one shared object,
        // with no key.
        return MemoryCacheRegistry.INSTANCE.createListCache();
    }

    @Provides
    @Singleton
    @Named("CacheCoverLetters")
    List<CoverLetter> provideDataCacheCoverLetters() {
        // Cover letters likewise live in one shared List instance.
        return MemoryCacheRegistry.INSTANCE.createListCache();
    }

    //endregion

    @Provides
    public Dao<OfferApplicationDbModel, String> provideDaoOfferApplication(DatabaseHelper dbHelper) {
        // getOfferApplicationDao throws the checked SQLException, which the adapter's get cannot
        // declare. Wrapping it in IllegalStateException keeps the cause and makes the failure
        // unchecked at the injection site.
        try {
            return dbHelper.getOfferApplicationDao();
        } catch (SQLException e) {
            throw new IllegalStateException("error creating daoOfferApplication", e);
        }
    }

    @Provides
    public Dao<AnswerDbModel, String> provideDaoAnswer(DatabaseHelper dbHelper) {
        // Same wrapping for the answer DAO. Since the method is unscoped, each injection asks the
        // helper again.
        try {
            return dbHelper.getAnswerDao();
        } catch (SQLException e) {
            throw new IllegalStateException("error creating daoAnswer", e);
        }
    }

}
