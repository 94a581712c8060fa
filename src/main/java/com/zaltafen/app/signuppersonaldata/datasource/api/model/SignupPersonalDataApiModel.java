package com.zaltafen.app.signuppersonaldata.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The personal data of the CV as the server returns them after the signup step; the birthday as text.
 */
public class SignupPersonalDataApiModel {

    /**
     * Gson fills these fields by reflection from the JSON keys. There are no setters, so a key
     * missing from the response leaves its field null.
     */
    @SerializedName("birthDay")
    private String birthDay;

    @SerializedName("gender")
    private String gender;

    @SerializedName("country")
    private String country;

    @SerializedName("province")
    private String province;

    @SerializedName("zipCode")
    private String zipCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("cityName")
    private String cityName;

    public String getBirthDay() {
        return birthDay;
    }

    public String getGender() {
        return gender;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getCityName() {
        return cityName;
    }
}
