/*
 * Checks a future-job CV form in two ways and reports each problem as a form error event posted on
 * an Otto bus, so the view can mark every bad field separately. isValidFutureJob runs all field
 * checks on the local model without stopping at the first failure. handleKnownError takes an error
 * returned by the server and, if its code is in the static known-error list, turns it into the
 * matching field event. Both paths go through the private post helper, which always returns false
 * so that a check can report and record failure in one assignment.
 */
package com.zaltafen.app.cvedit.futurejob.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.events.FormErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.domain.events.form.InvalidFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidRangeLengthFieldEvent;
import com.zaltafen.app.base.domain.events.form.MissingMandatoryFieldEvent;
import com.zaltafen.app.base.utils.ListUtils;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to the bus given at construction, while the known-error list is static
 * and shared by every instance.
 */
public class CvEditFutureJobValidator {

    /**
     * Filled lazily on the first getKnownErrors call, not at class load; being public and mutable,
     * any code added to it elsewhere also counts as known.
     */
    public static final List<String> KNOWN_ERRORS = new ArrayList<String>();
    /**
     * Receives every event this validator posts; a null bus makes the first post throw a
     * NullPointerException.
     */
    private Bus bus;

    public CvEditFutureJobValidator(Bus bus) {
        this.bus = bus;
    }

    /**
     * Emptiness is the only sign that the list still needs filling, so after the first call the
     * same list object is returned unchanged.
     */
    public static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    /**
     * Adds twenty codes; each call appends again without clearing, which is why getKnownErrors
     * calls it only while the list is empty.
     */
    public static void initKnownErrors() {
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_WORKING.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_EMPLOYMENT_STATUS.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_EMPLOYMENT_STATUS.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_YEARS_OF_EXPERIENCE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_LAST_JOB_SEARCH.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_PREFERRED_POSITION.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_SUBCATEGORY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SUBCATEGORY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_CONTRACT_TYPE.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_CHANGE_HOME_ADDRESS.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_TRAVEL.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_WORK_DAY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_DESTINATION.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_MOTIVATION_TO_CHANGE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_FUTURE_GOALS.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_NUMBER_OF_CATEGORIES.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SEARCH_DETAILS.getCode());

        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_SALARY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_PERIOD.getCode());
    }

    /**
     * Matches the exception's error code against the known list; on a match informViewError posts
     * the field event and true is returned, otherwise nothing is posted and the result is false.
     */
    public boolean handleKnownError(ApiGeneralErrorException e) {
        boolean isKnownError = false;
        if (getKnownErrors().contains(e.getError())) {
            informViewError(e);
            isKnownError = true;
        }
        return isKnownError;

    }

    /**
     * Every check runs even after an earlier one fails, so one call can post several events; the
     * flag only ever moves from true to false because post returns false. The country and its
     * location must be non-null, since the location picks the home-address key.
     */
    public boolean isValidFutureJob(EditCvFutureJobModel futureJobModel, Country country) {

        boolean futureJobOk = true;

        // isWorking gives a boxed value here: null means the question was never answered, while
        // false is a valid answer.
        if (futureJobModel.isWorking() == null) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_WORKING));
        }
        if (StringUtils.isNullOrEmpty(futureJobModel.getEmploymentStatus())) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_EMPLOYMENT_STATUS));
        }

        if (StringUtils.isNullOrEmpty(futureJobModel.getYearsOfExperience())) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_YEARS_OF_EXPERIENCE));
        }
        // LastJobSearch it isn't mandatory

        if (StringUtils.isNullOrEmpty(futureJobModel.getPreferredPosition())) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_PREFERRED_POSITION));
        }

        // Independent of the emptiness check above: an empty string fails both and posts two
        // events, while null skips this one. Length is untrimmed here, so "ab " with 3 characters
        // passes.
        if (futureJobModel.getPreferredPosition() != null &&
                (futureJobModel.getPreferredPosition().length() < 3 ||
                        futureJobModel.getPreferredPosition().length() > 50)) {
            futureJobOk = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_PREFERRED_POSITION, 3, 50));
        }

        // A null list and an empty list are both reported as missing.
        if (futureJobModel.getSubcategories() == null || futureJobModel.getSubcategories().isEmpty()) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_SUBCATEGORIES));
        }
        if (StringUtils.isNullOrEmpty(futureJobModel.getAvailabilityToTravel())) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_TRAVEL_AVAILABILITY));
        }
        // With this availability to change home address no preferred destinations are required
        String badAvailabilityKey = "mala";
        // Only a location equal to "italy" switches the waiving key; every other location keeps
        // the default one.
        if (country.getLocation().equals("italy")) {
            badAvailabilityKey = "scarsa";
        }
        // Destinations are required only once an availability is chosen and it differs from the
        // waiving key; an empty availability reports just the availability, not the destinations.
        if (StringUtils.isNullOrEmpty(futureJobModel.getAvailabilityToChangeHomeAddress())) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_CHANGE_HOME_ADDRESS_AVAILABILITY));
        } else if (!futureJobModel.getAvailabilityToChangeHomeAddress().equals(badAvailabilityKey) && ListUtils.isNullOrEmpty(futureJobModel.getPreferredDestinations())) {
            futureJobOk = post(new MissingMandatoryFieldEvent(FieldType.FJ_PREFERRED_DESTINATIONS));
        }
        // Optional texts are checked only when present, on trimmed length; with min 1 a value of
        // only spaces such as "   " trims to length 0 and is rejected.
        if (!StringUtils.isNullOrEmpty(futureJobModel.getMotivationToChange()) &&
                !isLengthBetweenMinMax(futureJobModel.getMotivationToChange().trim(), 1, 1500)) {
            futureJobOk = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_CHANGE_REASONS, 1, 1500));
        }
        // Same optional check for the search details with a cap of 150, so 151 trimmed characters
        // post a 1-to-150 range event.
        if (!StringUtils.isNullOrEmpty(futureJobModel.getLastJobSearchDetails()) &&
                !isLengthBetweenMinMax(futureJobModel.getLastJobSearchDetails().trim(), 1, 150)) {
            futureJobOk = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_LAST_JOB_SEARCH_DETAILS, 1, 150));
        }
        // Second check on the same field, on trimmed length: five spaces pass the 3-to-50 check
        // above but trim to length 0 and fail here.
        if (!StringUtils.isNullOrEmpty(futureJobModel.getPreferredPosition()) &&
                !isLengthBetweenMinMax(futureJobModel.getPreferredPosition().trim(), 1, 50)) {
            futureJobOk = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_PREFERRED_POSITION, 1, 50));
        }
        // Goals share the 1-to-1500 trimmed bounds used for the motivation text.
        if (!StringUtils.isNullOrEmpty(futureJobModel.getFutureJobGoals()) &&
                !isLengthBetweenMinMax(futureJobModel.getFutureJobGoals().trim(), 1, 1500)) {
            futureJobOk = post(new InvalidRangeLengthFieldEvent(FieldType.FJ_FUTURE_JOB_GOALS, 1, 1500));
        }
        // Salary coherence is checked only once a period is chosen, and an incoherent pair is
        // reported on the minimum field.
        if (!StringUtils.isNullOrEmpty(futureJobModel.getSalaryPeriod())&&
                !isCoherentSalary(futureJobModel.getSalaryMin(), futureJobModel.getPreferredSalary())) {
            futureJobOk = post(new InvalidFieldEvent(FieldType.FJ_SALARY_MIN));
        }
        return futureJobOk;
    }


    /**
     * Both bounds are inclusive: with min 1 and max 50, lengths 1 to 50 pass, and 0 or 51 fail. A
     * null text returns false.
     */
    public static boolean isLengthBetweenMinMax(String text, int min, int max) {
        return text != null && min <= text.length() && text.length() <= max;
    }

    /**
     * Translates one server code into a field event for the view; codes about length reuse the
     * bounds of the local checks, such as 1 to 1500 for motivation and 1 to 150 for search
     * details.
     */
    private void informViewError(ApiGeneralErrorException e) {
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_WORKING.getCode().equals(e.getError())) {
            post(new MissingMandatoryFieldEvent(FieldType.FJ_WORKING));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_EMPLOYMENT_STATUS.getCode().equals(e.getError())) {
            post(new MissingMandatoryFieldEvent(FieldType.FJ_EMPLOYMENT_STATUS));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_EMPLOYMENT_STATUS.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_EMPLOYMENT_STATUS));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_YEARS_OF_EXPERIENCE.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_YEARS_OF_EXPERIENCE));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_LAST_JOB_SEARCH.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_LAST_JOB_SEARCH));
        }
        // A missing preferred position from the server is shown as a 3-to-50 length error, not as
        // a missing-field error.
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_PREFERRED_POSITION.getCode().equals(e.getError())) {
            post(new InvalidRangeLengthFieldEvent(FieldType.FJ_PREFERRED_POSITION,3,50));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_SUBCATEGORY.getCode().equals(e.getError())) {
            post(new MissingMandatoryFieldEvent(FieldType.FJ_SUBCATEGORIES));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SUBCATEGORY.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SUBCATEGORIES));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_CONTRACT_TYPE.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CONTRACTS));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_CHANGE_HOME_ADDRESS.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CHANGE_HOME_ADDRESS_AVAILABILITY));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_TRAVEL.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_TRAVEL_AVAILABILITY));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_WORK_DAY.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_WORKDAY));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_DESTINATION.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_PREFERRED_DESTINATIONS));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_MOTIVATION_TO_CHANGE.getCode().equals(e.getError())) {
            post(new InvalidRangeLengthFieldEvent(FieldType.FJ_CHANGE_REASONS, 1, 1500));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_FUTURE_GOALS.getCode().equals(e.getError())) {
            post(new InvalidRangeLengthFieldEvent(FieldType.FJ_FUTURE_JOB_GOALS, 1, 1500));
        }
        // The categories count error goes to FJ_CATEGORIES, a field the local checks never post.
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_NUMBER_OF_CATEGORIES.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_CATEGORIES));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SEARCH_DETAILS.getCode().equals(e.getError())) {
            post(new InvalidRangeLengthFieldEvent(FieldType.FJ_LAST_JOB_SEARCH_DETAILS, 1, 150));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SALARY_MIN));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_SALARY.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SALARY_PREFERRED));
        }
        if (ApiErrorCode.API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_PERIOD.getCode().equals(e.getError())) {
            post(new InvalidFieldEvent(FieldType.FJ_SALARY_PERIOD));
        }
    }

    /**
     * Always returns false so callers can write flag = post(...) to report and mark failure in one
     * step.
     */
    private boolean post(FormErrorEvent formErrorEvent) {
        bus.post(formErrorEvent);
        return false;
    }

    /**
     * Returns true unless both values are real numbers and the minimum exceeds the maximum; a null
     * or placeholder value on either side counts as coherent.
     */
    public boolean isCoherentSalary(String salaryMinText, String salaryMaxText) {
        boolean isCoherentSalary = true;

        // Placeholder "select" values (Spanish and Italian) are skipped
        if(salaryMinText!=null && salaryMaxText!=null &&
                !"seleccionar".equals(salaryMinText) && !"selezionare".equals(salaryMinText) &&
                !"seleccionar".equals(salaryMaxText) && !"selezionare".equals(salaryMaxText)) {
            // Dots are removed before parsing, so "1.500" reads as 1500; any other non-digit text,
            // such as a comma, makes Integer.valueOf throw NumberFormatException.
            int salaryMin = Integer.valueOf(salaryMinText.replace(".", ""));
            int salaryMax = Integer.valueOf(salaryMaxText.replace(".", ""));

            // The comparison is strict: 1500 against 1500 passes, while 2000 against 1500 fails.
            if (salaryMin > salaryMax) {
                isCoherentSalary = false;
            }
        }

        return isCoherentSalary;
    }



}
