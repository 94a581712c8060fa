/*
 * Maps CvEducationApi and CvEducationDataSource to their concrete classes by returning each
 * injected instance as is. Because the module is incomplete, those classes must be bound outside
 * it.
 */
package com.zaltafen.app.cvedit.education.datasource;

import com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi;
import com.zaltafen.app.cvedit.education.datasource.api.retrofit.CvEducationApiRetrofit;
import com.zaltafen.app.cvedit.education.datasource.impl.CvEducationDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class EditCvEducationDataSourceModule {

    @Provides
    public CvEducationApi provideCVApi(CvEducationApiRetrofit cvEducationApiRetrofit) {
        return cvEducationApiRetrofit;
    }

    @Provides
    public CvEducationDataSource provideCvEducationDataSource(CvEducationDataSourceFromApi cvEducationDataSourceFromApi) {
        return cvEducationDataSourceFromApi;
    }
}
