/*
 * Binds the signup-experiences API and data source interfaces by returning the injected concrete
 * objects unchanged. Consumers then depend only on the interfaces, and the bindings for the
 * concrete classes come from outside this module, which complete=false permits.
 */
package com.zaltafen.app.signupexperiences.datasource;

import com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi;
import com.zaltafen.app.signupexperiences.datasource.api.retrofit.SignupExperiencesApiRetrofit;
import com.zaltafen.app.signupexperiences.datasource.impl.SignupExperiencesDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
    complete = false,
    library = true
)
public class SignupExperiencesDataSourceModule {

    @Provides
    public SignupExperiencesApi provideSignupExperiencesApi(SignupExperiencesApiRetrofit signupExperiencesApiRetrofit) {
        return signupExperiencesApiRetrofit;
    }

    @Provides
    public SignupExperiencesDataSource provideCvExperienceDataSource(SignupExperiencesDataSourceFromApi dataSourceFromApi) {
        return dataSourceFromApi;
    }
}
