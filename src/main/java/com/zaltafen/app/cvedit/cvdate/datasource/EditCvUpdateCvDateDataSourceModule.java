/*
 * Maps CvUpdateCvDateApi and CvUpdateCvDateDataSource to their concrete classes by returning each
 * injected implementation unchanged. Because the module is incomplete, those concrete classes must
 * be bound by other modules.
 */
package com.zaltafen.app.cvedit.cvdate.datasource;

import com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi;
import com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApiRetrofit;
import com.zaltafen.app.cvedit.cvdate.datasource.impl.CvUpdateCvDateDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class EditCvUpdateCvDateDataSourceModule {

    @Provides
    public CvUpdateCvDateApi provideCVApi(CvUpdateCvDateApiRetrofit cvUpdateCvDateApiRetrofit) {
        return cvUpdateCvDateApiRetrofit;
    }

    @Provides
    public CvUpdateCvDateDataSource provideCvUpdateCvDateDataSource(CvUpdateCvDateDataSourceFromApi cvCvUpdateCvDateDataSourceFromApi) {
        return cvCvUpdateCvDateDataSourceFromApi;
    }
}
