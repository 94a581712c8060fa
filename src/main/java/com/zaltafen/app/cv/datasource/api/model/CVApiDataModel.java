/*
 * Gson model for a CV returned by the API, holding its personal data, future job, education,
 * experiences, skills and languages, plus flags for which sections are completed. Fields are
 * filled by reflection from the JSON keys named in the annotations and are only read back through
 * getters; nothing here writes them.
 */
package com.zaltafen.app.cv.datasource.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.cvlegacy.data.model.CVExperienceApiDataModel;
import com.zaltafen.cvlegacy.data.model.CVPersonalDataApiDataModel;
import com.zaltafen.cvlegacy.data.model.CVSkillApiDataModel;

import java.util.List;

public class CVApiDataModel {

    @SerializedName("cvcode")
    private String cvcode;
    @SerializedName("lastCVUpdate")
    private String lastCVUpdate;
    @SerializedName("personaldata")
    private CVPersonalDataApiDataModel personaldata;
    @SerializedName("futurejob")
    private CVFutureJobApiDataModel futurejob;
    @SerializedName("cvtext")
    private String cvtext;
    /**
     * The "education" key holds an object wrapping the list, so callers reach the entries through
     * getEducation().getEducation().
     */
    @SerializedName("education")
    private CVEducationListApiDataModel education;
    @SerializedName("experiences")
    private List<CVExperienceApiDataModel> experiences;
    @SerializedName("skills")
    private List<CVSkillApiDataModel> skills;
    @SerializedName("languages")
    private List<CVLanguageApiModel> languages;
    /**
     * Primitive flags read false when the key is absent, whereas the object and list fields stay
     * null.
     */
    @SerializedName("hasStudiesCompleted")
    private boolean hasStudiesCompleted;
    @SerializedName("hasPersonalDataCompleted")
    private boolean hasPersonalDataCompleted;
    @SerializedName("hasExperiencesCompleted")
    private boolean hasExperiencesCompleted;
    @SerializedName("hasFutureJobCompleted")
    private boolean hasFutureJobCompleted;
    /**
     * The JSON key "segment" is exposed under the name advertisementSegment.
     */
    @SerializedName("segment")
    private String advertisementSegment;

    public String getCvcode() {
        return cvcode;
    }

    public String getLastCVUpdate() {
        return lastCVUpdate;
    }

    public CVPersonalDataApiDataModel getPersonaldata() {
        return personaldata;
    }

    public CVFutureJobApiDataModel getFuturejob() {
        return futurejob;
    }

    public String getCvtext() {
        return cvtext;
    }

    public CVEducationListApiDataModel getEducation() {
        return education;
    }

    /**
     * Lists are returned as deserialized, without copying, so a caller's changes are seen by every
     * other holder of this model.
     */
    public List<CVExperienceApiDataModel> getExperiences() {
        return experiences;
    }

    public List<CVSkillApiDataModel> getSkills() {
        return skills;
    }

    public List<CVLanguageApiModel> getLanguages() {
        return languages;
    }

    public boolean isHasStudiesCompleted() {
        return hasStudiesCompleted;
    }

    public boolean isHasPersonalDataCompleted() {
        return hasPersonalDataCompleted;
    }

    public boolean isHasExperiencesCompleted() {
        return hasExperiencesCompleted;
    }

    public boolean isHasFutureJobCompleted() {
        return hasFutureJobCompleted;
    }

    public String getAdvertisementSegment() {
        return advertisementSegment;
    }
}
