/*
 * Copies the eleven future-job fields one by one between the screen's UI model and the domain
 * model, in both directions. It keeps no state. The mapper itself makes no copy of the lists, only
 * passing the references it gets. The only field it changes on the way is preferredDestinations,
 * which becomes an empty list when the domain model has none.
 */
package com.zaltafen.app.cvedit.futurejob.view.mapper;

import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.zaltafen.app.cvedit.futurejob.view.model.EditCvFutureJobDataUiModel;

import java.util.Collections;

public class EditCvFutureJobViewMapper {

    /**
     * UI to domain, used before validation and saving. Every value, nulls included, passes through
     * unchanged.
     */
    public EditCvFutureJobModel convert(EditCvFutureJobDataUiModel editCvFutureJobDataUiModel) {
        EditCvFutureJobModel editCvFutureJobModel = new EditCvFutureJobModel();
        editCvFutureJobModel.setWorking(editCvFutureJobDataUiModel.getWorking());
        editCvFutureJobModel.setEmploymentStatus(editCvFutureJobDataUiModel.getEmploymentStatus());
        editCvFutureJobModel.setPreferredPosition(editCvFutureJobDataUiModel.getPreferredPosition());
        editCvFutureJobModel.setContractTypes(editCvFutureJobDataUiModel.getContractTypes());
        editCvFutureJobModel.setWorkDay(editCvFutureJobDataUiModel.getWorkDay());
        editCvFutureJobModel.setAvailabilityToChangeHomeAddress(editCvFutureJobDataUiModel.getAvailabilityToChangeHomeAddress());
        editCvFutureJobModel.setAvailabilityToTravel(editCvFutureJobDataUiModel.getAvailabilityToTravel());
        editCvFutureJobModel.setPreferredDestinations(editCvFutureJobDataUiModel.getPreferredDestinations());
        editCvFutureJobModel.setSalaryPeriod(editCvFutureJobDataUiModel.getSalaryPeriod());
        editCvFutureJobModel.setSalaryMin(editCvFutureJobDataUiModel.getSalaryMin());
        editCvFutureJobModel.setPreferredSalary(editCvFutureJobDataUiModel.getPreferredSalary());

        return editCvFutureJobModel;
    }

    /**
     * Domain to UI. The controller uses it both for the model shown in the view and for the
     * baseline that later close requests compare against.
     */
    public EditCvFutureJobDataUiModel convert(EditCvFutureJobModel editCvFutureJobModel) {
        EditCvFutureJobDataUiModel editCvFutureJobDataUiModel = new EditCvFutureJobDataUiModel();
        editCvFutureJobDataUiModel.setWorking(editCvFutureJobModel.isWorking());
        editCvFutureJobDataUiModel.setEmploymentStatus(editCvFutureJobModel.getEmploymentStatus());
        editCvFutureJobDataUiModel.setPreferredPosition(editCvFutureJobModel.getPreferredPosition());
        editCvFutureJobDataUiModel.setContractTypes(editCvFutureJobModel.getContractTypes());
        editCvFutureJobDataUiModel.setWorkDay(editCvFutureJobModel.getWorkDay());
        editCvFutureJobDataUiModel.setAvailabilityToTravel(editCvFutureJobModel.getAvailabilityToTravel());
        editCvFutureJobDataUiModel.setAvailabilityToChangeHomeAddress(editCvFutureJobModel.getAvailabilityToChangeHomeAddress());
        // A null destination list becomes an empty list, so readers of the UI model get [] instead
        // of null. Contract types get no such replacement and may still be null.
        editCvFutureJobDataUiModel.setPreferredDestinations(editCvFutureJobModel.getPreferredDestinations() != null ? editCvFutureJobModel.getPreferredDestinations() : Collections.emptyList());
        editCvFutureJobDataUiModel.setSalaryPeriod(editCvFutureJobModel.getSalaryPeriod());
        editCvFutureJobDataUiModel.setSalaryMin(editCvFutureJobModel.getSalaryMin());
        editCvFutureJobDataUiModel.setPreferredSalary(editCvFutureJobModel.getPreferredSalary());

        return editCvFutureJobDataUiModel;
    }
}
