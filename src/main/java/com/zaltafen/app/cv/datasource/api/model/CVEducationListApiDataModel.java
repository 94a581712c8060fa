/*
 * Gson wrapper for the nested "education" object of a CV, holding its list of entries; the list is
 * null when the key is absent.
 */
package com.zaltafen.app.cv.datasource.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel;

import java.util.List;

public class CVEducationListApiDataModel {

    @SerializedName("education")
    private List<CVEducationApiDataModel> education;

    public List<CVEducationApiDataModel> getEducation() {
        return education;
    }
}
