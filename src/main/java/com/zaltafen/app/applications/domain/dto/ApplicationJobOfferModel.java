package com.zaltafen.app.applications.domain.dto;

/**
 * Job offer of an application timeline, filled through setters.
 */
public class ApplicationJobOfferModel {

    /**
     * Stays 0 until set. The string fields stay null until their setters run.
     */
    private int applications;
    private String code;
    private String city;
    private String company;
    private String companyLogo;
    private String title;

    public int getApplications() {
        return applications;
    }

    public void setApplications(int applications) {
        this.applications = applications;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
