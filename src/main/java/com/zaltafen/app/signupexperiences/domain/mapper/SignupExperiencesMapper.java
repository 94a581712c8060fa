/*
 * Converts a CV work experience between the API's string-based models and the domain model. The
 * injected date format is used both to parse and to format, so dates round-trip through one
 * pattern. Missing date strings leave the domain dates null, and null dates or a null onCourse
 * leave the request fields unset.
 */
package com.zaltafen.app.signupexperiences.domain.mapper;

import com.zaltafen.app.base.domain.CustomDateFormat;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiModel;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiRequestModel;
import com.zaltafen.app.signupexperiences.domain.model.SignupExperiencesModel;

import java.text.ParseException;

public class SignupExperiencesMapper {

    private final CustomDateFormat simpleDateFormat;

    public SignupExperiencesMapper(CustomDateFormat dateFormat) {
        this.simpleDateFormat = dateFormat;
    }

    public SignupExperiencesModel convert(SignupExperiencesApiModel apiModel) {
        SignupExperiencesModel model = new SignupExperiencesModel();
        model.setCompany(apiModel.getCompany());
        model.setId(apiModel.getId());
        model.setJob(apiModel.getJob());
        // parseBoolean gives true only for "true" in any letter case. Null, empty or any other
        // text becomes false, so the domain model never gets a null onCourse from here.
        model.setOnCourse(Boolean.parseBoolean(apiModel.getOnCourse()));

        // A null or empty date string leaves the date null. Text that does not parse in the
        // injected format stops the whole conversion with a RuntimeException that wraps the
        // ParseException.
        if (!StringUtils.isNullOrEmpty(apiModel.getStartingDate())) {
            try {
                model.setStartingDate(simpleDateFormat.parse(apiModel.getStartingDate()));
            } catch (ParseException e) {
                throw new RuntimeException("Error parsing signup personal data birthday from API", e);
            }
        }

        if (!StringUtils.isNullOrEmpty(apiModel.getFinishingDate())) {
            try {
                model.setFinishingDate(simpleDateFormat.parse(apiModel.getFinishingDate()));
            } catch (ParseException e) {
                throw new RuntimeException("Error parsing signup personal data birthday from API", e);
            }
        }


        return model;
    }


    public SignupExperiencesApiRequestModel convert(SignupExperiencesModel model) {
        SignupExperiencesApiRequestModel apiRequestModel = new SignupExperiencesApiRequestModel();

        if (model.getStartingDate() != null) {
            apiRequestModel.setStartingDate(simpleDateFormat.format(model.getStartingDate()));
        }
        if (model.getFinishingDate() != null) {
            apiRequestModel.setFinishingDate(simpleDateFormat.format(model.getFinishingDate()));
        }

        // A null onCourse leaves the request field unset instead of sending "false"; otherwise the
        // value becomes the text "true" or "false".
        if (model.getOnCourse()!=null) {
            apiRequestModel.setOnCourse(Boolean.toString(model.getOnCourse()));
        }

        apiRequestModel.setJob(model.getJob());
        apiRequestModel.setCompany(model.getCompany());
        apiRequestModel.setId(model.getId());

        return apiRequestModel;
    }
}
