package com.zaltafen.app.signuppersonaldata.domain.model;

import java.util.Date;

/**
 * The personal data the candidate gives at signup; livesSameCountry is null until answered.
 */
public class SignupPersonalDataModel {

    /**
     * Unlike the API models, this model holds the birthday as a Date. Conversion to and from their
     * text form happens outside this class.
     */
    private Date birthDay;

    private String gender;

    private String country;

    private String province;

    private String zipCode;

    private String phone;

    private String cityName;

    /**
     * This is a boxed Boolean, so null (not yet answered) is distinct from false.
     */
    private Boolean livesSameCountry;

    public Date getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(Date birthDay) {
        this.birthDay = birthDay;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * This method can return null. Using it directly in a Java condition unboxes it and throws
     * when the answer is still missing.
     */
    public Boolean isLivesSameCountry() {
        return livesSameCountry;
    }

    public void setLivesSameCountry(Boolean livesSameCountry) {
        this.livesSameCountry = livesSameCountry;
    }
}
