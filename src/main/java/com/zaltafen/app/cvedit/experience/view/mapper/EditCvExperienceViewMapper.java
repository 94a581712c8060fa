/*
 * Converts one CV experience entry in both directions, between the domain model and the edit-form
 * view model. Going to the view, it copies each field and splits the start and finishing dates
 * into numeric month and year selections plus display text. When the job is current, the end text
 * comes from a string resource instead. Going back, it rebuilds the dates from those month and
 * year selections and passes the other keys, lists and flags straight through. The injected
 * application context is used only for that resource lookup, and the month formatter only for
 * month names.
 */
package com.zaltafen.app.cvedit.experience.view.mapper;

import android.content.Context;

import com.zaltafen.app.R;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.ListUtils;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel;
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceDataViewModel;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class EditCvExperienceViewMapper {
    private Context applicationContext;
    private MonthFormatter monthFormatter;


    @Inject
    public EditCvExperienceViewMapper(@ForApplication Context applicationContext, MonthFormatter monthFormatter) {
        this.monthFormatter = monthFormatter;
        this.applicationContext = applicationContext;
    }

    /**
     * Builds a fresh view model from the domain model. The id string goes through `Long.valueOf`,
     * so a null or non-numeric id throws `NumberFormatException`. When a date is absent, its
     * month, year and display fields stay null.
     */
    public EditCvExperienceDataViewModel convert(CVExperienceFullModel editCvExperienceModel) {
        EditCvExperienceDataViewModel viewModel = new EditCvExperienceDataViewModel();

        //data exchanged
        viewModel.setId(Long.valueOf(editCvExperienceModel.getId()));
        viewModel.setJobTitle(editCvExperienceModel.getJob());

        viewModel.setLevelSpinnerKey(editCvExperienceModel.getLevel());
        viewModel.setCategorySpinnerKey(editCvExperienceModel.getCategory());
        viewModel.setSubcategorySpinnerKeys(editCvExperienceModel.getSubcategories());
        viewModel.setJobDescription(editCvExperienceModel.getDescription());

        viewModel.setCompany(editCvExperienceModel.getCompany());
        viewModel.setIndustrySpinnerKey(editCvExperienceModel.getIndustry());
        viewModel.setManagerLevelKey(editCvExperienceModel.getReportingTo());
        viewModel.setStaffInChargeKey(editCvExperienceModel.getStaff());
        viewModel.setSkills(ListUtils.copy(editCvExperienceModel.getExpertise()));


        // Example: a start date in month 3 of year Y sets month 3 and year Y, and start text of
        // the formatter's name for 3, a space, then Y.
        if (editCvExperienceModel.getStartingDate() != null) {

            DateTime startTime = new DateTime(editCvExperienceModel.getStartingDate());
            viewModel.setSelectedStartMonth(startTime.getMonthOfYear());
            viewModel.setSelectedStartYear(startTime.getYear());
            viewModel.setStartDate(monthFormatter.getMonthName(viewModel.getSelectedStartMonth()) + " " + viewModel.getSelectedStartYear());
        }

        viewModel.setCurrentlyWorking(editCvExperienceModel.isCurrentlyWorking());

        // The null check comes before unboxing the `Boolean`. A current job takes priority over
        // any finishing date, so the selected end month and year stay null and only the end text
        // is set.
        if (editCvExperienceModel.isCurrentlyWorking() != null && editCvExperienceModel.isCurrentlyWorking()) {
            //si es trabajo actual pongo que pone en hasta
            viewModel.setEndDate(applicationContext.getString(R.string.cv_edit_experience_end_date_now));
        } else if (editCvExperienceModel.getFinishingDate() != null) {

            // This branch runs only with a finishing date, because Joda's DateTime turns a null
            // instant into the current time.
            DateTime endTime = new DateTime(editCvExperienceModel.getFinishingDate());
            viewModel.setSelectedEndMonth(endTime.getMonthOfYear());
            viewModel.setSelectedEndYear(endTime.getYear());
            viewModel.setEndDate(monthFormatter.getMonthName(viewModel.getSelectedEndMonth()) + " " + viewModel.getSelectedEndYear());
        }
        // The no-salary flag is true exactly when the salary period is missing. It is set before
        // the three keys because `setNoSalary(true)` clears them, so the min and max values
        // written afterwards keep whatever the model held.
        viewModel.setNoSalary(editCvExperienceModel.getSalaryPeriod() == null);
        viewModel.setSalaryPeriodSpinnerKey(editCvExperienceModel.getSalaryPeriod());
        viewModel.setSalaryMinSpinnerKey(editCvExperienceModel.getSalaryMin());
        viewModel.setSalaryMaxSpinnerKey(editCvExperienceModel.getSalaryMax());
        viewModel.setHideSalary(editCvExperienceModel.getHideSalary());
        viewModel.setVisible(editCvExperienceModel.getVisible());
        return viewModel;
    }

    /**
     * Builds a fresh domain model from the form. The display strings `startDate` and `endDate` are
     * never read here; only the numeric month and year selections become dates.
     */
    public CVExperienceFullModel convert(EditCvExperienceDataViewModel editCvExperienceDataViewModel) {
        CVExperienceFullModel editCvExperienceModel = new CVExperienceFullModel();

        // A null id leaves the model's id unset instead of writing the text "null".
        if (editCvExperienceDataViewModel.getId() != null) {
            editCvExperienceModel.setId(String.valueOf(editCvExperienceDataViewModel.getId()));
        }
        editCvExperienceModel.setCurrentlyWorking(editCvExperienceDataViewModel.isCurrentlyWorking());


        //fechas
        if (editCvExperienceDataViewModel.getSelectedStartMonth() != null && editCvExperienceDataViewModel.getSelectedStartYear() != null) {
            // `new DateTime()` supplies the day, time of day and zone from the current moment;
            // only the month and year are replaced. If today is the 31st and month 2 is chosen,
            // Joda moves the day back to the last valid day of February.
            DateTime startingDT = new DateTime().withMonthOfYear(editCvExperienceDataViewModel.getSelectedStartMonth()).withYear(editCvExperienceDataViewModel.getSelectedStartYear());
            editCvExperienceModel.setStartingDate(startingDT.toDate());
        }

        // A finishing date is written only when the job is not current and both end parts are
        // chosen; otherwise it stays unset.
        if (!editCvExperienceDataViewModel.isCurrentlyWorking() && editCvExperienceDataViewModel.getSelectedEndMonth() != null && editCvExperienceDataViewModel.getSelectedEndYear() != null) {
            DateTime endDT = new DateTime().withMonthOfYear(editCvExperienceDataViewModel.getSelectedEndMonth()).withYear(editCvExperienceDataViewModel.getSelectedEndYear());
            editCvExperienceModel.setFinishingDate(endDT.toDate());
        }


        editCvExperienceModel.setJob(editCvExperienceDataViewModel.getJobTitle());
        // `trim` strips leading and trailing whitespace from the description before it is stored.
        editCvExperienceModel.setDescription(editCvExperienceDataViewModel.getJobDescription().trim());

        editCvExperienceModel.setCompany(editCvExperienceDataViewModel.getCompany());
        editCvExperienceModel.setHideSalary(editCvExperienceDataViewModel.isHideSalary());
        editCvExperienceModel.setVisible(editCvExperienceDataViewModel.isVisible());


        // Spinner keys and lists pass through unchanged; the list references are handed over as
        // they are.
        editCvExperienceModel.setLevel(editCvExperienceDataViewModel.getLevelSpinnerKey());
        editCvExperienceModel.setCategory(editCvExperienceDataViewModel.getCategorySpinnerKey());
        editCvExperienceModel.setSubcategories(editCvExperienceDataViewModel.getSubcategorySpinnerKeys());
        editCvExperienceModel.setIndustry(editCvExperienceDataViewModel.getIndustrySpinnerKey());
        editCvExperienceModel.setExpertise(editCvExperienceDataViewModel.getSkills());
        editCvExperienceModel.setSalaryPeriod(editCvExperienceDataViewModel.getSalaryPeriodSpinnerKey());
        editCvExperienceModel.setSalaryMin(editCvExperienceDataViewModel.getSalaryMinSpinnerKey());
        editCvExperienceModel.setSalaryMax(editCvExperienceDataViewModel.getSalaryMaxSpinnerKey());

        editCvExperienceModel.setSubcategories(editCvExperienceDataViewModel.getSubcategorySpinnerKeys());
        editCvExperienceModel.setReportingTo(editCvExperienceDataViewModel.getManagerLevelKey());
        editCvExperienceModel.setStaff(editCvExperienceDataViewModel.getStaffInChargeKey());
        return editCvExperienceModel;
    }


}
