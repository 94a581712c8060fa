/*
 * Declares the Dagger 1 bindings of the dictionary data source layer: two shared in-memory cache
 * maps, the API and data source interfaces bound to their concrete classes, a mapper, and one
 * ORMLite Dao per dictionary entity model. Each Dao provider takes DatabaseHelper from elsewhere
 * in the graph, fetches the Dao from it, and converts SQLException into an unchecked exception.
 * Only the two cache maps are singletons; every other provider runs again for each injection.
 */
package com.zaltafen.app.dictionary.datasource;

import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi;
import com.zaltafen.app.dictionary.datasource.api.retrofit.ObtainDictionaryApiRetrofit;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryAvailabilityDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCandidateExperienceDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCategoryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCityDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryContractTypeDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCountryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryDrivenLicenseDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryEmploymentStatusDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryIndustryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryLastJobSearchDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryManagerLevelDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProfessionalLevelDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProvinceDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryRegionDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryPeriodDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryQuantityDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySkillLevelDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStaffDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDetailDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySubcategoryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkPermitDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkdayDbModel;
import com.zaltafen.app.dictionary.datasource.impl.DictionaryDataSourceFromApiAndCacheAndDB;
import com.zaltafen.app.dictionary.datasource.mapper.DictionaryDBMapper;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.j256.ormlite.dao.Dao;

import dagger.Provides;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * complete false because DatabaseHelper, ObtainDictionaryApiRetrofit and the data source
 * implementation are bound outside this module; library true because not every binding here need
 * be consumed.
 */
@dagger.Module(complete = false, library = true)
public class DictionaryDataSourceModule {
    // CACHE
    @Provides
    @Singleton
    Map<DictionaryKeys, List<DictionaryModel>> provideDictionaryModelCache() {
        // Singleton scope makes this one HashMap the cache that every injected consumer reads and
        // writes; a new map appears only if the graph itself is built again.
        return new HashMap<>();
    }

    @Provides
    @Singleton
    Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaryParentCache() {
        // Same shared-instance rule as the cache above, with an extra Integer-keyed level inside
        // each DictionaryKeys entry.
        return new HashMap<>();
    }

    // API
    @Provides
    public ObtainDictionaryApi provideObtainDictionaryApi(ObtainDictionaryApiRetrofit obtainDictionaryApiRetrofit) {
        // Binds the interface to the Retrofit implementation by returning the injected instance
        // unchanged.
        return obtainDictionaryApiRetrofit;
    }

    // DATA SOURCE
    @Provides
    public DictionaryDataSource provideDictionaryDataSource(DictionaryDataSourceFromApiAndCacheAndDB dictionaryDataSourceFromApiAndCache) {
        // Returns the injected implementation so consumers depend only on the DictionaryDataSource
        // interface.
        return dictionaryDataSourceFromApiAndCache;
    }

    // ORMlite DAO
    @Provides
    public DictionaryDBMapper provideDictionaryDBMapper() {
        // Not scoped, so each injection site gets its own mapper.
        return new DictionaryDBMapper();
    }

    /**
     * Each Dao provider below follows one pattern: ask DatabaseHelper for the entity's Dao and
     * turn SQLException into RuntimeException, because Provider.get, which ends up calling these
     * methods, cannot throw checked exceptions.
     */
    @Provides
    public Dao<DictionaryCountryDbModel, Integer> provideDaoPdCountry(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdCountryDao();
        } catch (SQLException e) {
            // The SQLException is kept as the cause, so the database error stays visible in the
            // stack trace.
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryCategoryDbModel, Integer> provideDaoPdCategory(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdCategoryDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryStudyDbModel, Integer> provideDaoPdStudy(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdStudyDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionarySkillLevelDbModel, Integer> provideDaoPdSkillLevel(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdSkillLevelDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryWorkPermitDbModel, Integer> provideDaoPdWorkPermit(DatabaseHelper dbHelper) {
        try{
            return dbHelper.getPdWorkPermitDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryProvinceDbModel, Integer> provideDaoPdProvince(DatabaseHelper dbHelper) {
        try{
            return dbHelper.getPdProvinceDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryCityDbModel, Integer> provideDaoPdCity(DatabaseHelper dbHelper) {
        try{
            return dbHelper.getPdCityDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryDrivenLicenseDbModel, Integer> provideDaoPdDrivenLicense(DatabaseHelper dbHelper) {
        try{
            return dbHelper.getPdDrivenLicenseDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryStudyDetailDbModel, Integer> provideDaoPdStudyDetail(DatabaseHelper dbHelper) {
        try{
            return dbHelper.getPdStudyDetailDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionarySubcategoryDbModel, Integer> provideDaoSubcategory(DatabaseHelper dbHelper) {
        try {
            // Bound by its return type, not its name; the adapter calls this method directly, so
            // renaming it needs a matching change there.
            return dbHelper.getPdSubcategoryDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryIndustryDbModel, Integer> provideDaoIndustry(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdIndustryDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryProfessionalLevelDbModel, Integer> provideDaoProfessionalLevel(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdProfessionalLevelDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionarySalaryPeriodDbModel, Integer> provideDaoSalaryPeriod(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdSalaryPeriodDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionarySalaryQuantityDbModel, Integer> provideDaoSalaryQuantity(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdSalaryQuantityDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryStaffDbModel, Integer> provideDaoStaff(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdStaffDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryManagerLevelDbModel, Integer> provideDaoManagerLevel(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdManagerLevelDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryAvailabilityDbModel, Integer> provideDaoAvailability(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdAvailabilityDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryCandidateExperienceDbModel, Integer> provideDaoCandidateExperience(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdCandidateExperienceDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every Dao provider here it is unscoped, so each injection calls the helper again.
     */
    @Provides
    public Dao<DictionaryContractTypeDbModel, Integer> provideDaoContractTypeDao(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdContractTypeDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryEmploymentStatusDbModel, Integer> provideDaoEmploymentStatusDao(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdEmploymentStatusDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryLastJobSearchDbModel, Integer> provideDaoLastJobSearch(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdLastJobSearchDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryRegionDbModel, Integer> provideDaoRegion(DatabaseHelper dbHelper) {
        try {
            return dbHelper.getPdRegionDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    public Dao<DictionaryWorkdayDbModel, Integer> provideDaoWorkday(DatabaseHelper dbHelper) {
        try {
            // A failure here is thrown while the graph builds the object that requested this Dao,
            // not when the module is created.
            return dbHelper.getPdWorkdayDao();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

}
