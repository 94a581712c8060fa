/*
 * Binds the ObtainApiStatus interface to ObtainApiStatusJob by returning the injected job
 * unchanged, while complete = false leaves the job's own dependencies to other modules.
 */
package com.zaltafen.app.error.api.domain;

import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatus;
import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusJob;

import dagger.Module;
import dagger.Provides;

@Module(
		complete = false,
		library = true
)
public class ApiStatusDomainModule {

    public ApiStatusDomainModule() {
    }

    @Provides
    ObtainApiStatus provideObtainApiStatus(ObtainApiStatusJob obtainApiStatusJob){
        return obtainApiStatusJob;
    }
}
