/*
 * Declares how the personal-data editing domain objects are supplied. Three use-case interfaces
 * are bound to their job implementations simply by returning the injected instance. The mapper is
 * built from a date format named "zulu_with_millis", and the validator from an event bus. complete
 * = false lets those inputs come from other modules, and library = true keeps unused bindings from
 * failing validation.
 */
package com.zaltafen.app.cvedit.personaldata.domain;

import com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.CvPersonalDataValidator;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalData;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalData;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCities;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.EditCvPersonalDataJob;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainCvPersonalDataJob;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainProvincesAndRelatedCitiesJob;
import com.squareup.otto.Bus;

import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

@dagger.Module(complete = false, library = true)
public class EditCvPersonalDataDomainModule {

    @Provides
    public EditCVPersonalDataMapper provideEditCVPersonalDataMapper(@Named("zulu_with_millis") SimpleDateFormat simpleDateFormat) {
        // A new mapper per request, sharing whichever date-format instance the graph supplies.
        return new EditCVPersonalDataMapper(simpleDateFormat);
    }

    @Provides
    public ObtainCvPersonalData provideObtainCvPersonalDataJob(ObtainCvPersonalDataJob obtainCvPersonalDataJob) {
        // No wrapping or copying: the interface binding hands out the job object the graph built.
        return obtainCvPersonalDataJob;
    }

    @Provides
    public ObtainProvincesAndRelatedCities provideObtainCvProvinceJob(ObtainProvincesAndRelatedCitiesJob obtainCvObtainProvinceAndCitiesJob) {
        return obtainCvObtainProvinceAndCitiesJob;
    }

    @Provides
    public EditCvPersonalData provideEditCvPersonalData(EditCvPersonalDataJob editCvPersonalDataJob) {
        return editCvPersonalDataJob;
    }

    @Provides public CvPersonalDataValidator provideCvPersonalDataValidator(Bus bus) {
        // The validator receives the Bus through its constructor, and a new one is created on each
        // request.
        return new CvPersonalDataValidator(bus);
    }

}
