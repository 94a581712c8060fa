/*
 * Binds the SignupApi and SignUpDataSource interfaces to SignupApiRetrofit and
 * SignUpDataSourceFromApi by returning the injected objects as they are. Those objects come from
 * elsewhere in the graph, hence complete = false.
 */
package com.zaltafen.app.signup.datasource;

import com.zaltafen.app.signup.datasource.api.SignupApi;
import com.zaltafen.app.signup.datasource.api.retrofit.SignupApiRetrofit;
import com.zaltafen.app.signup.datasource.impl.SignUpDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(complete = false, library = true)
public class SignupDataSourceModule {
    @Provides
    public SignupApi provideSignUpApi(SignupApiRetrofit signupApiRetrofit) {
        return signupApiRetrofit;
    }

    @Provides
    public SignUpDataSource providesSignUpDataSource(SignUpDataSourceFromApi signUpDataSourceFromApi) {
        return signUpDataSourceFromApi;
    }
}
