/*
 * Supplies the CV-experience domain objects to the injection graph: a mapper, a validator and
 * three job interfaces. The job providers hand back the injected implementation under its
 * interface type. The mapper and validator are built here from injected collaborators. The module
 * is marked incomplete and library, so its date format, data source and bus can come from other
 * modules without unused-binding errors.
 */
package com.zaltafen.app.cvedit.experience.domain;

import com.zaltafen.app.base.domain.CustomDateFormat;
import com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper;
import com.zaltafen.app.cvedit.experience.domain.usecase.CvEditExperienceValidator;
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperience;
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperience;
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainCvExperience;
import com.zaltafen.app.cvedit.experience.domain.usecase.impl.DeleteCvExperienceJob;
import com.zaltafen.app.cvedit.experience.domain.usecase.impl.EditCvExperienceJob;
import com.zaltafen.app.cvedit.experience.domain.usecase.impl.ObtainCvExperienceJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.squareup.otto.Bus;

import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

@dagger.Module(complete = false, library = true)
public class EditCvExperienceDomainModule {

    @Provides
    public EditCvExperienceMapper provideCVExperienceMapper(@Named("zulu_with_millis") SimpleDateFormat simpleDateFormat,
                                                        DictionaryDataSource dictionaryDataSource) {
        // The mapper gets a new CustomDateFormat built from the injected format's pattern and
        // time-zone ID strings. Only those two settings carry over, and later changes to the
        // shared SimpleDateFormat do not reach it.
        return new EditCvExperienceMapper(new CustomDateFormat(simpleDateFormat.toPattern(), simpleDateFormat.getTimeZone().getID(), null));
    }

    @Provides
    public ObtainCvExperience provideObtainCvExperienceJob(ObtainCvExperienceJob obtainCvExperienceJob) {
        return obtainCvExperienceJob;
    }

    @Provides
    public DeleteCvExperience provideDeleteCvExperienceJob(DeleteCvExperienceJob deleteCvExperienceJob) {
        return deleteCvExperienceJob;
    }

    @Provides
    public EditCvExperience provideEditCvExperienceJob(EditCvExperienceJob editCvExperienceJob) {
        return editCvExperienceJob;
    }

    @Provides
    public CvEditExperienceValidator provideCvEditExperienceValidator(Bus bus) {
        return new CvEditExperienceValidator(bus);
    }
}
