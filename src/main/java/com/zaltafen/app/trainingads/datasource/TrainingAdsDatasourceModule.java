/*
 * Dagger 1 module that binds the training-ads datasource interface to its API-backed
 * implementation. It also builds the TrainingAdsApi wrapper around LectivaApiRetrofit and the
 * response mapper.
 */
package com.zaltafen.app.trainingads.datasource;

import com.zaltafen.app.trainingads.datasource.api.TrainingAdsApi;
import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper;
import com.zaltafen.app.trainingads.datasource.api.retrofit.LectivaApiRetrofit;
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit;
import com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDatasourceFromApi;

import dagger.Module;
import dagger.Provides;

/**
 * Incomplete because LectivaApiRetrofit must be provided by another module. Marked as a library so
 * that bindings nobody injects are not reported as errors.
 */
@Module(
        library = true,
        complete = false)
public class TrainingAdsDatasourceModule {

    @Provides
    public TrainingAdsDatasource provideTainingAdDataSource(TrainingAdsDatasourceFromApi dataSource){
        return dataSource;
    }

    @Provides
    public TrainingAdsApi providesTrainingAdsApiRetrofit(LectivaApiRetrofit api) {
        return new TrainingAdsApiRetrofit(api);
    }

    @Provides
    public TrainingAdMapper providesTrainingAdMapper(){
        return new TrainingAdMapper();
    }
}
