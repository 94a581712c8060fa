/*
 * Declares how the object graph builds an ApplicationTimelineMapper from the SimpleDateFormat
 * bound under the name general, which this incomplete library module does not provide itself.
 */
package com.zaltafen.app.applicationdetail.domain;

import com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

@Module(complete = false, library = true)
public class ApplicationDetailDomainModule {

    @Provides
    public ApplicationTimelineMapper provideApplicationsListMapper(@Named("general") SimpleDateFormat simpleDateFormat) {
        return new ApplicationTimelineMapper(simpleDateFormat);
    }

}
