package com.zaltafen.app.signuppersonaldata.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that saves the personal data given at signup.
 */
public class SignupPersonalDataApiRequestModel {

    /**
     * Gson writes the fields under these annotated names. A field whose setter is never called
     * stays null.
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

    /**
     * The birthday goes out as text, so its format is whatever the caller passes in.
     */
    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
