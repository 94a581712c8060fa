/*
 * Converts between the stored CV education model and the education form's view model, in both
 * directions. The first convert copies ids, names and dictionary keys, and splits dates into month
 * and year. It formats each date as a month name plus the year, or shows the "now" string for an
 * entry that is still enrolled. The second convert rebuilds the model: it resolves the education
 * level and its detail items through a DictionaryFilterer and turns month and year pairs back into
 * dates. The Context is only used to read that "now" string resource.
 */
package com.zaltafen.app.cvedit.education.view.mapper;

import android.content.Context;

import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.cvedit.education.view.model.EditCvEducationDataViewModel;
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.zaltafen.feature.dictionary.domain.DictionaryKeys;

import net.zaltafen.mobile.android.R;

import org.joda.time.DateTime;

public class EditCvEducationViewMapper {

    private final Context applicationContext;
    private final MonthFormatter monthFormatter;

    public EditCvEducationViewMapper(Context applicationContext, MonthFormatter monthFormatter) {
        this.monthFormatter = monthFormatter;
        this.applicationContext = applicationContext;
    }

    /**
     * A null model yields an otherwise empty view model with hidden set to false, as for a new
     * entry.
     */
    public EditCvEducationDataViewModel convert(CVEducationModel model){
        EditCvEducationDataViewModel dataViewModel = new EditCvEducationDataViewModel();
        dataViewModel.setHidden(false);
        if (model != null) {
            dataViewModel.setId(model.getId());
            dataViewModel.setCourseName(model.getCourseName());
            dataViewModel.setTitleSpinnerKey(model.getEducationLevelCode());
            // Only the course key is kept; the course item itself is not carried into the view
            // model.
            dataViewModel.setSpecialitySpinnerKey(model.getCourse() != null ? model.getCourse().getKey() : null);
            dataViewModel.setInstitutionName(model.getInstitutionName());
            // Overrides the false default set above.
            dataViewModel.setHidden(model.getHideEducation());
            if (model.getStartingDate() != null) {
                DateTime startingDate = new DateTime(model.getStartingDate());
                dataViewModel.setSelectedStartMonth(startingDate.getMonthOfYear());
                dataViewModel.setSelectedStartYear(startingDate.getYear());
                // Example: a starting date in March 2019 gives month 3, year 2019, and the text
                // getMonthName(3) followed by " 2019".
                dataViewModel.setStartDate(monthFormatter.getMonthName(dataViewModel.getSelectedStartMonth()) + " " + dataViewModel.getSelectedStartYear());
            }

            dataViewModel.setStillEnrolled(model.getStillEnrolled());

            // A null stillEnrolled is treated as not enrolled, so the finishing date is shown if
            // one exists.
            if (dataViewModel.getStillEnrolled() == null || !dataViewModel.getStillEnrolled()) {
                if (model.getFinishingDate() != null) {
                    DateTime finishingDate = new DateTime(model.getFinishingDate());
                    dataViewModel.setSelectedEndMonth(finishingDate.getMonthOfYear());
                    dataViewModel.setSelectedEndYear(finishingDate.getYear());
                    dataViewModel.setEndDate(monthFormatter.getMonthName(dataViewModel.getSelectedEndMonth()) + " " + dataViewModel.getSelectedEndYear());
                }
            } else {
                // While still enrolled the end date reads as "now", and no end month or year is
                // set here.
                dataViewModel.setEndDate(applicationContext.getString(R.string.cv_edit_education_end_date_now));
            }
        }

        return dataViewModel;
    }

    /**
     * The course starts null. A matched dictionary item replaces both course and course name;
     * otherwise the typed course name is kept.
     */
    public CVEducationModel convert(EditCvEducationDataViewModel dataViewModel, DictionaryFilterer dictionaryFilterer){

        CVEducationModel model = new CVEducationModel();
        model.setId(dataViewModel.getId());
        model.setCourse(null);
        model.setCourseName(dataViewModel.getCourseName());

        // The speciality and grade lookups need the level's id, so both are skipped when the title
        // key matches no level.
        DictionaryItem educationLevel = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.STUDY, null, dataViewModel.getTitleSpinnerKey());
        if (educationLevel != null) {
            model.setEducationLevel(educationLevel);
            DictionaryItem speciality = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.STUDY_DETAIL, educationLevel.getId(), dataViewModel.getSpecialitySpinnerKey());
            if (speciality != null) {
                model.setCourse(speciality);
                model.setCourseName(speciality.getValue());
            }
            // Runs after the speciality lookup, so when both keys match, the grade's item and
            // value win.
            DictionaryItem grade = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.STUDY_DETAIL, educationLevel.getId(), dataViewModel.getSelectedGradeKey());
            if (grade != null) {
                model.setCourse(grade);
                model.setCourseName(grade.getValue());
            }
        }

        if (dataViewModel.getSelectedStartMonth() != null && dataViewModel.getSelectedStartYear() != null) {
            // Built from the current moment with only month and year replaced, so the day and time
            // of day come from the clock at the time of conversion.
            model.setStartingDate(new DateTime().withMonthOfYear(dataViewModel.getSelectedStartMonth()).withYear(dataViewModel.getSelectedStartYear()).toDate());
        } else {
            model.setStartingDate(null);
        }

        model.setStillEnrolled(dataViewModel.getStillEnrolled());

        if (dataViewModel.getSelectedEndMonth() != null && dataViewModel.getSelectedEndYear() != null) {
            model.setFinishingDate(new DateTime().withMonthOfYear(dataViewModel.getSelectedEndMonth()).withYear(dataViewModel.getSelectedEndYear()).toDate());
            // A complete end month and year force stillEnrolled to false, overriding the value
            // copied from the view model above.
            model.setStillEnrolled(false);
        } else {
            // If either the month or the year is missing, the finishing date is cleared.
            model.setFinishingDate(null);
        }

        model.setInstitutionName(dataViewModel.getInstitutionName());
        model.setHideEducation(dataViewModel.getHidden());

        return model;
    }
}
