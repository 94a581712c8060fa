/*
 * Binds two experience interfaces to concrete classes by returning the injected implementations
 * unchanged. Callers asking for CvExperienceApi or CvExperienceDataSource receive
 * CvExperienceApiRetrofit or CvExperienceDataSourceFromApi instances.
 */
package com.zaltafen.app.cvedit.experience.datasource;

import com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi;
import com.zaltafen.app.cvedit.experience.datasource.api.retrofit.CvExperienceApiRetrofit;
import com.zaltafen.app.cvedit.experience.datasource.impl.CvExperienceDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets the concrete classes get their own dependencies from elsewhere in the
 * graph.
 */
@Module(complete = false, library = true)
public class EditCvExperienceDataSourceModule {
    @Provides
    public CvExperienceApi provideCVExperienceApi(CvExperienceApiRetrofit cvEducationApiRetrofit) {
        return cvEducationApiRetrofit;
    }

    @Provides
    public CvExperienceDataSource provideCvExperienceDataSource(CvExperienceDataSourceFromApi dataSourceFromApi) {
        return dataSourceFromApi;
    }

}
