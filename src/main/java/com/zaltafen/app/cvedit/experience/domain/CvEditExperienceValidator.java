/*
 * Validates one work-experience entry of a CV and turns server error codes into the same UI
 * events. Each check returns a boolean and posts one event on the injected Otto Bus for each
 * problem it finds, so a caller can both branch on the result and let subscribed views mark the
 * offending field. Country and level decide which optional fields become mandatory: the
 * informsMandatoryField* checks ask hasToInformEmployees and hasToInformReportingTo before testing
 * the value. For server responses, handleKnownError looks the error code up in a static list that
 * is filled on first use, then informViewError posts the event(s) mapped to that code.
 */
package com.zaltafen.app.cvedit.experience.domain;

import com.zaltafen.app.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.cvedit.education.domain.events.MissingMandatoryFieldFinishingDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldCategoryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldCompanyEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldDescriptionEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldIndustryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldJobEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldLevelEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldReportingToEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMaxEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMinBiggerThanMaxEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMinEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMinNotInRangeEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryPeriodEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldStaffEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSubcategoriesEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldCategoryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldCompanyEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldEndDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldJobEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldLevelEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldReportingToEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryMaxEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryMinEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryPeriodEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldStaffEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldStartingDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSubcategoriesEvent;
import com.zaltafen.app.cvedit.experience.domain.events.StartingDateIsAfterEndDateEvent;
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Holds no per-entry state; the only instance field is the bus, so one instance can check any
 * number of entries, and every result depends only on the arguments passed in.
 */
public class CvEditExperienceValidator {


    /**
     * Level ids used when the country location is anything other than "spain"; several values (1,
     * 5, 7, 9) coincide with the Spanish ids, so an id only has meaning together with the country
     * branch that reads it.
     */
    public final static int LEVELID_IT_BECARIO = 1;
    public final static int LEVELID_IT_QUADRO = 5;
    public final static int LEVELID_IT_DIRIGENTE = 7;
    public final static int LEVELID_IT_SOCIO = 9;
    public final static int LEVELID_IT_OPERARIO = 10;
    public final static int LEVELID_IT_AUTONOMO = 11;

    /**
     * Level ids used when the country location equals "spain"; for example levelId 5 is
     * LEVELID_ES_MANDO_INTERMEDIO here but LEVELID_IT_QUADRO in the other branch, and both happen
     * to require staff and reporting-to.
     */
    public final static  int LEVELID_ES_BECARIO = 1;
    public final static int LEVELID_ES_ESPECIALISTA = 3;
    public final static int LEVELID_ES_MANDO_INTERMEDIO = 5;
    public final static int LEVELID_ES_DIRECCION_GERENCIA = 7;
    public final static int LEVELID_ES_CONSEJO_DIRECTIVO = 9;

    /**
     * Server error codes this class can map to view events; starts empty and is filled by
     * initKnownErrors the first time getKnownErrors sees it empty.
     */
    public final static List<String> KNOWN_ERRORS = new ArrayList<>();

    /**
     * Every validation method posts its failure events here, so subscribers receive them as a side
     * effect of the boolean checks.
     */
    private Bus bus;


    /**
     * Called by the Dagger binding CvEditExperienceValidator$$InjectAdapter, which passes the Bus
     * it resolves during linking.
     */
    @Inject
    public CvEditExperienceValidator(Bus bus) {
        this.bus = bus;
    }

    /**
     * Lazily fills the list on first call; later calls return the same list without adding to it,
     * because it is no longer empty.
     */
    public static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    /**
     * Appends the codes without clearing the list first, which is why getKnownErrors only calls it
     * while the list is empty; a repeated code would still leave contains() results unchanged.
     */
    public static void initKnownErrors() {

        // Invalid fields
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_DESCRIPTION.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_CATEGORY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SUBCATEGORY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_INDUSTRY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_LEVEL.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SALARY_PERIOD.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SALARY_MIN.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SALARY_MAX.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_REPORTING_TO.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_STAFF.getCode());

        // Inconsistent values
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_DATE_ORDER.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_FULL_SALARY_DETAILS.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_CONTRADICTORY_VALUES.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_SALARY_INVALID.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_CATEGORY_HIERARCHY.getCode());
        // This code comes from the curriculum group rather than the experience group, but
        // informViewError maps it to InvalidFieldSalaryMinNotInRangeEvent like the others.
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_FT_INVALID_SALARY_MIN.getCode());

        //Missing mandatory fields
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_CATEGORY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_SUBCATEGORY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_LEVEL.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_SALARY_PERIOD.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_SALARY_MIN.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_SALARY_MAX.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_REPORTING_TO.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_STAFF.getCode());



    }

    /**
     *
     * Checks if all mandatory fields are filled in.
     * Posts an error event for each one that is missing.
     */
    public boolean informsAllMandatoryFields(CVExperienceFullModel experience) {
        // All checks run even after one fails, so several missing-field events can be posted in a
        // single call; the result is false if any of them fired.
        boolean statusOk = true;
        // Only the job is trimmed, so "   " counts as missing here, while a blank company or level
        // made of spaces passes the isEmpty checks below.
        if (experience.getJob() == null || experience.getJob().trim().isEmpty()) {
            bus.post(new MissingMandatoryFieldJobEvent());
            statusOk = false;
        }
        if (experience.getLevel() == null || experience.getLevel().isEmpty()) {
            bus.post(new MissingMandatoryFieldLevelEvent());
            statusOk = false;
        }
        if (experience.getCategory() == null || experience.getCategory().isEmpty()) {
            bus.post(new MissingMandatoryFieldCategoryEvent());
            statusOk = false;
        }
        // Subcategories is rejected when null or empty, so at least one subcategory must be
        // present.
        if (experience.getSubcategories() == null || experience.getSubcategories().isEmpty()) {
            bus.post(new MissingMandatoryFieldSubcategoriesEvent());
            statusOk = false;
        }
        if (experience.getCompany() == null || experience.getCompany().isEmpty()) {
            bus.post(new MissingMandatoryFieldCompanyEvent());
            statusOk = false;
        }
        if (experience.getStartingDate() == null) {
            bus.post(new MissingMandatoryFieldStartingDateEvent());
            statusOk = false;
        }
        // The end date is only demanded when isCurrentlyWorking is explicitly false; a null flag
        // skips the check, and true means the job is ongoing and needs no end date.
        if (experience.isCurrentlyWorking() != null &&
                !experience.isCurrentlyWorking() && experience.getFinishingDate() == null) {
            bus.post(new MissingMandatoryFieldEndDateEvent());
            statusOk = false;
        }

        return statusOk;
    }

    public boolean datesAreCoherent(Date startDate, Date endDate) {
        // Missing dates are not this method's concern (informsAllMandatoryFields reports them), so
        // with either date null the pair counts as coherent and true is returned.
        boolean datesAreCoherent = true;
        if (startDate != null && endDate != null) {
            DateTime startingDT = new DateTime(startDate);
            DateTime finishingDT = new DateTime(endDate);
            // Comparison is strict: equal start and end instants are accepted, and only a start
            // later than the end posts StartingDateIsAfterEndDateEvent.
            if (startingDT.isAfter(finishingDT)) {
                bus.post(new StartingDateIsAfterEndDateEvent());
                datesAreCoherent = false;
            }
        }
        return datesAreCoherent;
    }

    /**
     *  Checks that salary period, minimum and maximum are all informed.
     *  Posts an error event for each one that is missing.
     */
    public boolean informsMandatoryFieldSalary(CVExperienceFullModel experienceFullModel) {
        // Unlike informsAllMandatoryFields, every salary part is checked only for null, so an
        // empty string counts as informed; the three checks are independent and each posts its own
        // event.
        boolean salariesAreInformed = true;

        if (experienceFullModel.getSalaryPeriod() == null) {
            bus.post(new MissingMandatoryFieldSalaryPeriodEvent());
            salariesAreInformed = false;
        }

        if (experienceFullModel.getSalaryMin() == null) {
            bus.post(new MissingMandatoryFieldSalaryMinEvent());
            salariesAreInformed = false;
        }


        if (experienceFullModel.getSalaryMax() == null) {
            bus.post(new MissingMandatoryFieldSalaryMaxEvent());
            salariesAreInformed = false;
        }


        return salariesAreInformed;
    }


    /**
     * Depending on country and level, checks if the staff (number of employees) field
     * mandatory or not.
     */
    public boolean informsMandatoryFieldStaff(int levelId, Country
            countryLocation, String staff) {
        // Only a null staff value counts as missing, and only when the level in that country
        // requires it; for other levels any value, including null, passes.
        boolean statusOk = true;
        if (hasToInformEmployees(levelId, countryLocation) && staff == null) {
            bus.post(new MissingMandatoryFieldStaffEvent());
            statusOk = false;
        }
        return statusOk;
    }


    /**
     * Depending on country and level, checks if the reportingTo field is
     * mandatory or not.
     */
    public boolean informsMandatoryFieldReportingTo(int levelId, Country
            countryLocation, String reportingTo) {
        boolean statusOk = true;
        // The reportingTo value is only inspected when hasToInformReportingTo returns true, so a
        // null value is accepted for levels that do not require it.
        if (hasToInformReportingTo(levelId, countryLocation)) {
            if (reportingTo == null) {
                bus.post(new MissingMandatoryFieldReportingToEvent());
                statusOk = false;
            }
        }
        return statusOk;
    }

    public boolean isCoherentSalary(CVExperienceFullModel experienceFullModel) {
        boolean isCoherentSalary = true;
        final String salaryMin = experienceFullModel.getSalaryMin();
        final String salaryMax = experienceFullModel.getSalaryMax();
        // The order comparison runs only when both bounds are present and neither equals one of
        // the literal strings "seleccionar" or "selezionare"; in every other case the salary
        // counts as coherent.
        if (salaryMin != null &&
                salaryMax != null &&
                !"seleccionar".equals(salaryMin) &&
                !"selezionare".equals(salaryMin) &&
                !"seleccionar".equals(salaryMax) &&
                !"selezionare".equals(salaryMax)) {
            // Dots are stripped before parsing, so "30.000" becomes 30000; with a max of "25.000"
            // (25000) the check 30000 > 25000 posts InvalidFieldSalaryMinBiggerThanMaxEvent and
            // returns false.
            int salaryMinNumber = Integer.valueOf(salaryMin.replace(".", ""));
            int salaryMaxNumber = Integer.valueOf(salaryMax.replace(".", ""));
            if (salaryMinNumber > salaryMaxNumber) {
                bus.post(new InvalidFieldSalaryMinBiggerThanMaxEvent());
                isCoherentSalary = false;
            }
        }
        return isCoherentSalary;
    }

    public boolean hasToInformNoSalaryCB(int levelId, Country countryLocation) {
        // True only when the level id equals 1; both country branches compare against a constant
        // of value 1, so a Spanish and an Italian level 1 give the same answer and every other
        // level gives false.
        boolean result = true;
        if (countryLocation.getLocation().equals("spain")) {
            if (levelId != LEVELID_ES_BECARIO) {
                result = false;
            }
        } else {
            if (levelId != LEVELID_IT_BECARIO) {
                result = false;
            }
        }
        return result;
    }

    public boolean hasToInformEmployees(int levelId, Country countryLocation) {
        // Spain requires the staff field for levels 5, 7 and 9; any other location requires it for
        // levels 5, 7, 9, 10 and 11, so levels 10 and 11 only matter outside Spain.
        boolean result = false;

        if (countryLocation.getLocation().equals("spain")) {
            if (levelId == LEVELID_ES_MANDO_INTERMEDIO
                    || levelId == LEVELID_ES_DIRECCION_GERENCIA
                    || levelId == LEVELID_ES_CONSEJO_DIRECTIVO) {
                result = true;
            }
        } else {
            if (levelId == LEVELID_IT_QUADRO
                    || levelId == LEVELID_IT_OPERARIO
                    || levelId == LEVELID_IT_AUTONOMO
                    || levelId == LEVELID_IT_DIRIGENTE
                    || levelId == LEVELID_IT_SOCIO) {
                result = true;
            }
        }
        return result;
    }


    public boolean hasToInformReportingTo(int levelId, Country countryLocation) {
        boolean result = false;
        // Stays true throughout; result is set from it only on a matching level, so Spain requires
        // reporting-to for levels 5 and 3 and any other location only for level 5.
        boolean required = true;
        if (countryLocation.getLocation().equals("spain")) {
            if (levelId == LEVELID_ES_MANDO_INTERMEDIO) {
                result = required;
            } else if (levelId == LEVELID_ES_ESPECIALISTA) {
                result = required;
            }

        } else {
            if (levelId == LEVELID_IT_QUADRO) {
                result = required;
            }
        }
        return result;
    }



    /**
     * HandleKnownError
     *
     * This method receives the json response error code and checks if
     * it is a known error. If so, it posts the matching view error event.
     */
    public boolean handleKnownError(ApiGeneralErrorException error) {
        boolean isKnownError = false;
        // Matching uses String equality on the raw error code, so codes not in the list leave the
        // bus untouched and make the method return false for the caller to handle otherwise.
        if (getKnownErrors().contains(error.getError())) {
            // Called only for codes in the known list, so each code it receives has at least one
            // branch below.
            informViewError(error);
            isKnownError = true;
        }
        return isKnownError;
    }



    private void informViewError(ApiGeneralErrorException e) {
        // Every branch is a separate if rather than else-if, so all branches are tested against
        // the same code; each code in the list matches only its own branch.
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldJobEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldCompanyEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldStartingDateEvent());
        }
        // This branch posts MissingMandatoryFieldFinishingDateEvent from the education events
        // package, not the MissingMandatoryFieldEndDateEvent that informsAllMandatoryFields posts
        // for the same missing end date.
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldFinishingDateEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_CATEGORY.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldCategoryEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_SUBCATEGORY.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldSubcategoriesEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_LEVEL.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldLevelEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_SALARY_PERIOD.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldSalaryPeriodEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_SALARY_MIN.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldSalaryMinEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_SALARY_MAX.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldSalaryMaxEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_REPORTING_TO.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldReportingToEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_STAFF.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldStaffEvent());
        }
        if (ApiErrorCode.API_CURRICULUM_FT_INVALID_SALARY_MIN.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSalaryMinNotInRangeEvent());
        }
        // A category-hierarchy error is shown the same way as an invalid subcategory, so both this
        // code and API_EXPERIENCE_INVALID_FIELD_SUBCATEGORY post InvalidFieldSubcategoriesEvent.
        if (ApiErrorCode.API_EXPERIENCE_CATEGORY_HIERARCHY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSubcategoriesEvent());
        }
        // Reuses the event of the local min-greater-than-max check, so views react to this server
        // code exactly as they do to a failed isCoherentSalary.
        if (ApiErrorCode.API_EXPERIENCE_SALARY_INVALID.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSalaryMinBiggerThanMaxEvent());
        }
        // This code is in the known list, so handleKnownError returns true for it even though no
        // event is posted.
        if (ApiErrorCode.API_EXPERIENCE_CONTRADICTORY_VALUES.getCode().equals(e.getError())) {
            // no hacemos nada
        }
        // The single MissingMandatoryFieldSalaryEvent here stands for the whole salary block,
        // unlike informsMandatoryFieldSalary, which posts one event per missing part.
        if (ApiErrorCode.API_EXPERIENCE_FULL_SALARY_DETAILS.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldSalaryEvent());
        }
        // Posts the same event as datesAreCoherent, so the view cannot tell whether the date order
        // was rejected locally or by the server.
        if (ApiErrorCode.API_EXPERIENCE_DATE_ORDER.getCode().equals(e.getError())) {
            bus.post(new StartingDateIsAfterEndDateEvent());
        }

        // From here on each invalid-field code maps one-to-one to its own InvalidField event,
        // giving the view the field to mark.
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldJobEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldCompanyEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_DESCRIPTION.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldDescriptionEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_CATEGORY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldCategoryEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SUBCATEGORY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSubcategoriesEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_INDUSTRY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldIndustryEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_LEVEL.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldLevelEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SALARY_PERIOD.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSalaryPeriodEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SALARY_MIN.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSalaryMinEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_SALARY_MAX.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSalaryMaxEvent());
        }
        // Staff and reporting-to are only demanded for some levels, yet their invalid-value codes
        // are mapped here regardless of level.
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_STAFF.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldStaffEvent());
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_REPORTING_TO.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldReportingToEvent());
        }

    }
}
