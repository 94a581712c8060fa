/*
 * Turns a CV experience domain record into the signup experiences view model. The start date is
 * split into month and year fields, and so is the end date when there is one. The
 * currently-working flag is true when the record has no finishing date.
 */
package com.zaltafen.app.signupexperiences.view.mapper;

import com.zaltafen.app.cv.domain.model.CVExperienceModel;
import com.zaltafen.app.signupexperiences.view.model.SignupExperiencesViewModel;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class SignupExperienceViewMapper {

    public SignupExperiencesViewModel convert(CVExperienceModel cvExperienceModel){
        SignupExperiencesViewModel model = new SignupExperiencesViewModel();

        model.setId(cvExperienceModel.getId());

        // A null finishing date means the job is ongoing, and the end month and year fields
        // further down are then left unset.
        model.setCurrentlyWorking(cvExperienceModel.getFinishingDate() == null);
        model.setCompany(cvExperienceModel.getCompany());
        model.setJobTitle(cvExperienceModel.getJob());

        // Joda's getMonthOfYear is 1-based, so a start date in March gives month 3. Both values
        // follow the DateTime's default time zone.
        AbstractDateTime date = new DateTime(cvExperienceModel.getStartingDate());
        model.setSelectedStartMonth(date.getMonthOfYear());
        model.setSelectedStartYear(date.getYear());

        if (cvExperienceModel.getFinishingDate() != null) {
            AbstractDateTime finishingDate = new DateTime(cvExperienceModel.getFinishingDate());
            model.setSelectedEndMonth(finishingDate.getMonthOfYear());
            model.setSelectedEndYear(finishingDate.getYear());
        }

        return model;
    }
}
