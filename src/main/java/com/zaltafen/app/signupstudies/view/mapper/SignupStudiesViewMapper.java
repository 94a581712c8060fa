/*
 * Converts a stored CV education entry into the signup form's UI model: ids, names and the
 * enrolment flag are copied; the level and course items are reduced to their dictionary keys, or
 * null when absent; and each date is split into month and year.
 */
package com.zaltafen.app.signupstudies.view.mapper;

import com.zaltafen.app.signupstudies.view.model.SignupStudiesUiModel;
import com.zaltafen.cvlegacy.domain.model.CVEducationModel;

import org.joda.time.DateTime;

public class SignupStudiesViewMapper {

    public SignupStudiesUiModel convert(CVEducationModel cvEducationModel) {

        SignupStudiesUiModel model = new SignupStudiesUiModel();
        model.setId(cvEducationModel.getId());
        model.setCourseName(cvEducationModel.getCourseName());
        // Only the key is kept; when saving, the controller resolves it again against the studies
        // dictionary.
        model.setTitleSpinnerKey(cvEducationModel.getEducationLevel() != null ? cvEducationModel.getEducationLevel().getKey() : null);
        model.setSpecialitySpinnerKey(cvEducationModel.getCourse() != null ? cvEducationModel.getCourse().getKey() : null);
        model.setInstitutionName(cvEducationModel.getInstitutionName());
        model.setStillEnrolled(cvEducationModel.getStillEnrolled());
        // The start fields stay unset when there is no starting date, since Joda would turn a null
        // instant into the current month and year.
        if (cvEducationModel.getStartingDate() != null) {
            DateTime startingDate = new DateTime(cvEducationModel.getStartingDate());
            model.setSelectedStartMonth(startingDate.getMonthOfYear());
            model.setSelectedStartYear(startingDate.getYear());
        }
        if (cvEducationModel.getFinishingDate() != null) {
            DateTime finishingDate = new DateTime(cvEducationModel.getFinishingDate());
            model.setSelectedEndMonth(finishingDate.getMonthOfYear());
            model.setSelectedEndYear(finishingDate.getYear());
        }
        return model;
    }

}
