/*
 * Declares the dependency-injection providers for editing the future-job section of a CV. The
 * mapper and validator are built fresh on each call. The two use-case interfaces are bound to
 * their job implementations, which the graph supplies.
 */
package com.zaltafen.app.cvedit.futurejob.domain;

import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.CvEditFutureJobValidator;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJob;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobData;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.EditCvFutureJobJob;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.ObtainCvFutureJobDataJob;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(complete = false, library = true)
public class CvFutureJobDomainModule {

    @Provides
    public EditCvFutureJobMapper provideEditCVPersonalDataMapper() {
        return new EditCvFutureJobMapper();
    }

    /**
     * Returning the parameter binds the interface to the job class, so its creation and scope are
     * decided by the job's own binding.
     */
    @Provides
    public ObtainCvFutureJobData provideObtainCvFutureJob(ObtainCvFutureJobDataJob obtainCvFutureJobDataJob) {
        return obtainCvFutureJobDataJob;
    }

    @Provides
    public EditCvFutureJob providesEditCvFutureJob(EditCvFutureJobJob editCvFutureJobJob) {
        return editCvFutureJobJob;
    }

    @Provides
    public CvEditFutureJobValidator providesFutureJobValidator(Bus bus) {
        return new CvEditFutureJobValidator(bus);
    }

}
