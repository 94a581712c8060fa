/*
 * Validates a CV's future-job form on the client and turns server error codes into form events:
 * isValidFutureJob checks the domain model rule by rule and posts an event on the Otto bus for
 * each failure, while handleKnownError checks an ApiGeneralErrorException's error against a static
 * list of future-job codes and posts the matching field events. Both paths report only through the
 * bus, so subscribers must be registered to see them. The code list is shared by all instances and
 * filled on first use.
 */
package com.zaltafen.app.cvedit.futurejob.domain;

import com.zaltafen.app.baselegacy.utils.ListUtils;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.base.form.FieldType;
import com.zaltafen.base.form.event.FormErrorEvent;
import com.zaltafen.base.form.event.InvalidFieldEvent;
import com.zaltafen.base.form.event.InvalidRangeLengthFieldEvent;
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import static com.zaltafen.app.baselegacy.utils.StringUtils.isNullOrEmpty;
import static com.zaltafen.base.country.Italy.INSTANCE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.*;

public class CvEditFutureJobValidator {

    private final Bus bus;

    /**
     * Shared by all instances; stays empty until getKnownErrors first fills it.
     */
    private final static List<String> KNOWN_ERRORS = new ArrayList<>();

    public CvEditFutureJobValidator(final Bus bus) {
        this.bus = bus;
    }

    private static List<String> getKnownErrors() {
        List<String> result = KNOWN_ERRORS;
        // Fills the list only while it is empty, so the codes are added once; result already
        // refers to the same list, so it returns them.
        if(result.isEmpty()) {
            initKnownErrors();
        }
        return result;
    }

    private static void initKnownErrors(){
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_WORKING.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_EMPLOYMENT_STATUS.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_EMPLOYMENT_STATUS.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_PREFERRED_POSITION.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_SUBCATEGORY.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SUBCATEGORY.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_CONTRACT_TYPE.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_CHANGE_HOME_ADDRESS.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_TRAVEL.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_WORK_DAY.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_DESTINATION.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_NUMBER_OF_CATEGORIES.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_SALARY.getCode());
        KNOWN_ERRORS.add(API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_PERIOD.getCode());
    }

    private static boolean isLengthBetweenMinMax(final String info, final int minLength, final int maxLength) {
        // Both bounds are inclusive, so with 1 and 50 a length must be 1 to 50: "a" and a
        // 50-character string pass, a 51-character string fails.
        return (info != null) && (minLength <= info.length()) && (info.length() <= maxLength);
    }

    /**
     * Check if a error is handled by this class and dispatch the event to present it to the user
     *
     * @param ex exception to check
     * @return true if it's handled, false otherwise
     */
    public boolean handleKnownError(final ApiGeneralErrorException ex) {
        // List.contains compares the error string with each listed code by equals; an unlisted
        // code posts nothing and returns false, leaving the caller to handle it.
        if (getKnownErrors().contains(ex.getError())) {
            informViewError(ex);
            return true;
        }

        return false;
    }

    public boolean isValidFutureJob(final EditCvFutureJobModel model, final Country country) {

        // Starts true and can only become false, because each failing check assigns the result of
        // post, which is always false; every check still runs, so one call can post several
        // events.
        boolean isValid = true;

        if (model.isWorking() == null) {
            isValid = post(new MissingMandatoryFieldEvent(FieldType.FJ_WORKING));
        }

        if (isNullOrEmpty(model.getEmploymentStatus())) {
            isValid = post(new MissingMandatoryFieldEvent(FieldType.FJ_EMPLOYMENT_STATUS));
        }

        if (isNullOrEmpty(model.getPreferredPosition())) {
            isValid = post(new MissingMandatoryFieldEvent(FieldType.FJ_PREFERRED_POSITION));
        }

        // Example: a position of "ab" has length 2, below 3, so a range event with bounds 3 and 50
        // is posted. An empty string fails here too, since 0 is below 3.
        if (model.getPreferredPosition() != null
                && (model.getPreferredPosition().length() < 3 || model.getPreferredPosition().length() > 50)) {
            isValid = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_PREFERRED_POSITION, 3, 50));
        }

        if (isNullOrEmpty(model.getAvailabilityToTravel())) {
            isValid = post(new MissingMandatoryFieldEvent(FieldType.FJ_TRAVEL_AVAILABILITY));
        }

        // Compared by reference with the Italy singleton; any other country, including null,
        // selects "mala".
        final String availabilityBecomeResidentWorstOption = (country == INSTANCE) ? "scarsa" : "mala";

        // Destinations are required only when another option than the worst one is chosen: for
        // Italy, "scarsa" with no destinations passes, while any other value with a null or empty
        // list posts a missing-destinations event.
        if (isNullOrEmpty(model.getAvailabilityToChangeHomeAddress())) {
            isValid = post(new MissingMandatoryFieldEvent(FieldType.FJ_CHANGE_HOME_ADDRESS_AVAILABILITY));
        } else if (!model.getAvailabilityToChangeHomeAddress().equals(availabilityBecomeResidentWorstOption)
                && ListUtils.isNullOrEmpty(model.getPreferredDestinations())) {
            isValid = post(new MissingMandatoryFieldEvent(FieldType.FJ_PREFERRED_DESTINATIONS));
        }

        // Runs on the trimmed text with inclusive bounds, so a position of up to 50 characters
        // passes here as in the 3 to 50 check above.
        if (!isNullOrEmpty(model.getPreferredPosition()) && !isLengthBetweenMinMax(model.getPreferredPosition().trim(), 1, 50)) {
            isValid = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_PREFERRED_POSITION, 1, 50));
        }

        // Salaries are compared only when a period is set. Example: minimum "3.000" and preferred
        // "2.000" become 3000 and 2000, and since 3000 is above 2000 an invalid-minimum event is
        // posted.
        if (!isNullOrEmpty(model.getSalaryPeriod()) && !isCoherentSalary(model.getSalaryMin(), model.getPreferredSalary())) {
            isValid = post(new InvalidFieldEvent(FieldType.FJ_SALARY_MIN));
        }

        return isValid;
    }

    private void informViewError(final ApiGeneralErrorException ex) {

        // Each code has its own independent test against the error string, and each match posts
        // one event.
        if (API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_WORKING.getCode().equals(ex.getError())) {
            post(new MissingMandatoryFieldEvent(FieldType.FJ_WORKING));
        }

        if (API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_EMPLOYMENT_STATUS.getCode().equals(ex.getError())) {
            post(new MissingMandatoryFieldEvent(FieldType.FJ_EMPLOYMENT_STATUS));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_EMPLOYMENT_STATUS.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_EMPLOYMENT_STATUS));
        }

        if (API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_PREFERRED_POSITION.getCode().equals(ex.getError())) {
            // This missing-position code is shown as a 3 to 50 length-range error, the same event
            // the client-side length check posts.
            post(new InvalidRangeLengthFieldEvent(FieldType.FJ_PREFERRED_POSITION, 3, 50));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_CONTRACT_TYPE.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CONTRACTS));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_CHANGE_HOME_ADDRESS.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CHANGE_HOME_ADDRESS_AVAILABILITY));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_TRAVEL.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_TRAVEL_AVAILABILITY));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_WORK_DAY.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_WORKDAY));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_DESTINATION.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_PREFERRED_DESTINATIONS));
        }

        // The number-of-categories code and both subcategory codes all target the categories
        // field; only the missing-subcategory one posts a missing-field event.
        if (API_CURRICULUM_FUTURE_JOB_INVALID_NUMBER_OF_CATEGORIES.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CATEGORIES));
        }

        if (API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_SUBCATEGORY.getCode().equals(ex.getError())) {
            post(new MissingMandatoryFieldEvent(FieldType.FJ_CATEGORIES));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SUBCATEGORY.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CATEGORIES));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SALARY_MIN));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_SALARY.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SALARY_PREFERRED));
        }

        if (API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_PERIOD.getCode().equals(ex.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SALARY_PERIOD));
        }
    }

    /**
     * Posts the event and returns false, so a caller records a failed check in a single
     * assignment.
     */
    private boolean post(final FormErrorEvent event) {
        bus.post(event);
        return false;
    }

    /**
     * True when either value is null or one of the two placeholder literals, so unselected
     * salaries are not compared; otherwise dots are removed and both are parsed as integers, and
     * Integer.valueOf throws NumberFormatException for any non-numeric or out-of-range remainder,
     * which propagates out of isValidFutureJob.
     */
    private boolean isCoherentSalary(final String minSalary, final String maxSalary) {
        return ((minSalary == null) || (maxSalary == null) ||
                "seleccionar".equals(minSalary) ||
                "selezionare".equals(minSalary) || "seleccionar".equals(maxSalary) || "selezionare".equals(maxSalary)) ||
                Integer.valueOf(minSalary.replace(".","")) <= Integer.valueOf(maxSalary.replace(".",""));
    }

}
