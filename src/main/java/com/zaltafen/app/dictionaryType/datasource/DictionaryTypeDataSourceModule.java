/*
 * Declares how the dictionary-type data layer is wired. It provides an in-memory cache map shared
 * as a singleton and exposes the retrofit API class and the concrete
 * DictionaryTypeDataSourceFromApiAndCacheAndDB under their interfaces. It also creates a fresh
 * mapper per request and supplies an ORMLite DAO taken from DatabaseHelper.
 */
package com.zaltafen.app.dictionaryType.datasource;

import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.dictionaryType.datasource.api.ObtainDictionaryTypeApi;
import com.zaltafen.app.dictionaryType.datasource.api.retrofit.ObtainDictionaryTypeApiRetrofit;
import com.zaltafen.app.dictionaryType.datasource.dao.model.DictionaryTypeSkillDbModel;
import com.zaltafen.app.dictionaryType.datasource.impl.DictionaryTypeDataSourceFromApiAndCacheAndDB;
import com.zaltafen.app.dictionaryType.datasource.mapper.DictionaryTypeDBMapper;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;
import com.j256.ormlite.dao.Dao;

import dagger.Module;
import dagger.Provides;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class DictionaryTypeDataSourceModule {

    @Singleton
    @Provides
    Map<DictionaryTypeKeys, List<DictionaryTypeModel>> provideDictionaryTypeModelCache() {
        return new HashMap<DictionaryTypeKeys, List<DictionaryTypeModel>>();
    }

    @Provides
    public ObtainDictionaryTypeApi provideObtainDictionaryTypeApi(ObtainDictionaryTypeApiRetrofit obtainDictionaryTypeApiRetrofit) {
        // Binds the interface to the retrofit implementation by returning the injected instance
        // unchanged.
        return obtainDictionaryTypeApiRetrofit;
    }

    @Provides
    public DictionaryTypeDataSource provideDictionaryTypeDataSource(DictionaryTypeDataSourceFromApiAndCacheAndDB dictionaryDataSourceFromApiAndCache) {
        return dictionaryDataSourceFromApiAndCache;
    }

    @Provides
    public DictionaryTypeDBMapper provideDictionaryTypeDBMapper() {
        return new DictionaryTypeDBMapper();
    }

    @Provides
    public Dao<DictionaryTypeSkillDbModel, Long> provideDaoDictionaryType(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdTypeSkillDao();
        } catch (SQLException e) {
            // SQLException is checked, and Provider.get cannot throw checked exceptions, so it is
            // wrapped here with the cause kept.
            throw new IllegalStateException("Error creating dao", e);
        }
    }
}
