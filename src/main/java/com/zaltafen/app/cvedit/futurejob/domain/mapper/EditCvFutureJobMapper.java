/*
 * Converts future-job preferences between the API object and the editable domain model, in both
 * directions, by copying each of the eleven fields one to one. No value is transformed on the way,
 * so data loaded through one direction reaches the save path in the same form. A null argument to
 * either method fails at its first getter call with a NullPointerException.
 */
package com.zaltafen.app.cvedit.futurejob.domain.mapper;

import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;

public class EditCvFutureJobMapper {
    /**
     * Builds a new domain model from the API object. List fields go to the domain setters as the
     * same instances the API getters return, and the domain model keeps them by reference.
     */
    public EditCvFutureJobModel convert(CvFutureJobApiModel cvFutureJobApiModel) {
        EditCvFutureJobModel model = new EditCvFutureJobModel();

        model.setWorking(cvFutureJobApiModel.getWorking());
        model.setEmploymentStatus(cvFutureJobApiModel.getEmploymentStatus());
        model.setPreferredPosition(cvFutureJobApiModel.getPreferredPosition());
        model.setContractTypes(cvFutureJobApiModel.getContractTypes());
        model.setWorkDay(cvFutureJobApiModel.getWorkDay());
        model.setAvailabilityToChangeHomeAddress(cvFutureJobApiModel.getAvailabilityToChangeHomeAddress());
        model.setAvailabilityToTravel(cvFutureJobApiModel.getAvailabilityToTravel());
        model.setPreferredDestinations(cvFutureJobApiModel.getPreferredDestinations());
        model.setSalaryPeriod(cvFutureJobApiModel.getSalaryPeriod());
        model.setSalaryMin(cvFutureJobApiModel.getSalaryMin());
        model.setPreferredSalary(cvFutureJobApiModel.getPreferredSalary());

        return model;
    }

    /**
     * Builds a new API object from the edited domain model. The working flag is read through
     * isWorking, the name under which the domain model exposes it.
     */
    public CvFutureJobApiModel convert(EditCvFutureJobModel editCvFutureJobModel) {
        CvFutureJobApiModel model = new CvFutureJobApiModel();

        model.setEmploymentStatus(editCvFutureJobModel.getEmploymentStatus());
        model.setWorking(editCvFutureJobModel.isWorking());
        model.setEmploymentStatus(editCvFutureJobModel.getEmploymentStatus());
        model.setPreferredPosition(editCvFutureJobModel.getPreferredPosition());
        model.setContractTypes(editCvFutureJobModel.getContractTypes());
        model.setWorkDay(editCvFutureJobModel.getWorkDay());
        model.setAvailabilityToChangeHomeAddress(editCvFutureJobModel.getAvailabilityToChangeHomeAddress());
        model.setAvailabilityToTravel(editCvFutureJobModel.getAvailabilityToTravel());
        model.setPreferredDestinations(editCvFutureJobModel.getPreferredDestinations());
        model.setSalaryPeriod(editCvFutureJobModel.getSalaryPeriod());
        model.setSalaryMin(editCvFutureJobModel.getSalaryMin());
        model.setPreferredSalary(editCvFutureJobModel.getPreferredSalary());

        return model;
    }
}
