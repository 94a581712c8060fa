/*
 * ORMLite-mapped row for the "offer" table: each annotated field becomes a column named after the
 * field, and the class only holds values through plain getters and setters with no logic. The
 * initializers here are what a new object carries before any setter runs. ORMLite creates rows
 * through the implicit no-argument constructor and then sets the fields, so values read from the
 * database replace these defaults. The wrapper-typed fields can be null, while the primitive ones
 * always hold a value, 0 or false when unset.
 */
package com.zaltafen.app.base.datasource.dao.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "offer")
public class OfferDbModel extends SynchronizedDbModel {

    /**
     * Accessors for retrievedDate; the field has no initializer, so a new object reports 0 until
     * setretrievedDate runs.
     */
    public long getretrievedDate() {
        return retrievedDate;
    }

    public void setretrievedDate(long refreshDate) {
        this.retrievedDate = refreshDate;
    }

    /**
     * Marks id as the primary-key column, so DAO lookups, updates and deletes by id go through
     * this value, and two objects with the same id map to one row. It starts as "", which becomes
     * the key of an object saved without setId.
     */
    @DatabaseField(id = true)
    private String id = ""; //unique

    /**
     * Like most String columns here, title starts as "" rather than null, so its getter returns an
     * empty string on a new object.
     */
    @DatabaseField
    private String title = "";

    @DatabaseField
    private String province = "";

    /**
     * Unlike title and province, this and the four String fields below it (author_id, author_name,
     * author_logo_url, udated) start as null, so their getters return null on a new object unless
     * a setter ran.
     */
    @DatabaseField
    private String published = null;

    @DatabaseField
    private String author_id = null;

    @DatabaseField
    private String author_name = null;

    @DatabaseField
    private String author_logo_url = null;

    /**
     * The boolean flags are primitives, so they are never null and start as false, except
     * salary_show, active and availableForVisualization, which start as true.
     */
    @DatabaseField
    private boolean applicated = false;

    @DatabaseField
    private boolean boldUpselling = false;

    @DatabaseField
    private boolean urgentUpselling = false;

    @DatabaseField
    private boolean colorUpselling = false;

    @DatabaseField
    private boolean executive = false;

    @DatabaseField
    private String udated = null;

    /**
     * No initializer, so a new object holds 0; it is read and written only through
     * getretrievedDate and setretrievedDate.
     */
    @DatabaseField
    private long retrievedDate;

    @DatabaseField
    private boolean read = false;

    /*
     * Empresa
     */
    @DatabaseField
    private Boolean author_corporate_responsive;

    /**
     * The company fields use wrapper types with no initializer, so a new or unset object holds
     * null; unboxing a null result into boolean or int at a call site throws NullPointerException.
     */
    @DatabaseField
    private Boolean author_show_corporative_header;

    @DatabaseField
    private String author_corporate_website_url;

    /**
     * Integer rather than int, so the column can hold null, which an int field could not; a new
     * object starts with null.
     */
    @DatabaseField
    private Integer author_number_workers;

    /*
     * Trabajo
     */
    @DatabaseField
    private String city = "";

    /**
     * Salary bounds are Strings, not numbers, so the model does no parsing or range check; callers
     * comparing them must convert them first and handle the "" default before parsing.
     */
    @DatabaseField
    private String salary_min = "";

    @DatabaseField
    private String salary_max = "";

    @DatabaseField
    private String salary_period = "";

    /**
     * Starts as true, so a new object has salary_show set until setSalary_show(false) runs.
     */
    @DatabaseField
    private boolean salary_show = true;

    @DatabaseField
    private String journey = "";

    @DatabaseField
    private String contractType = "";

    /**
     * A Long wrapper starting at 0L; setApplications accepts null, after which getApplications
     * returns null.
     */
    @DatabaseField
    private Long applications = 0L;


    /*
     * Formulario
     */
    @DatabaseField
    private String externalUrlForm = "http://";

    /*
     * Domicilio
     */
    @DatabaseField
    private String residence = "";

    @DatabaseField
    private String country = "";

    /**
     * Kept as a String, so leading zeros survive and no numeric format is imposed.
     */
    @DatabaseField
    private String zipCode = "";

    /*
     * Sector
     */
    @DatabaseField
    private String department = "";

    /*
     * Requerimientos
     */
    @DatabaseField
    private String minRequirements = "";

    @DatabaseField
    private String description = "";

    @DatabaseField
    private String desiredRequirements = "";

    @DatabaseField
    private String category = "";

    @DatabaseField
    private String commissions = "";

    @DatabaseField
    private String contractDuration = "";

    @DatabaseField
    private String experienceMin = "";

    @DatabaseField
    private String link = "";

    @DatabaseField
    private String referenceId = "";

    @DatabaseField
    private String schedule = "";

    @DatabaseField
    private String jobLevel = "";

    @DatabaseField
    private String staffInCharge = "";

    /**
     * No initializer, so this starts as null, unlike the requirement Strings above it, which start
     * as "".
     */
    @DatabaseField
    private String studiesMin; //estudios Minimos

    /**
     * Primitive long with no initializer: a new object holds 0 and the field cannot be null, so 0
     * is the only value left when it is unset. The same holds for subSegment and cityPD below.
     */
    @DatabaseField
    private long detailedStudiesId;

    @DatabaseField
    private long subSegment;

    @DatabaseField
    private long cityPD;

    /**
     * Stored as an int starting at 0, not as a boolean; the model does not limit it to 0 or 1, and
     * the same holds for hasOpenQuestions.
     */
    @DatabaseField
    private int hasKillerQuestions = 0;

    @DatabaseField
    private int hasOpenQuestions = 0;

    /**
     * Starts at 1, not 0, so a new object already reports one vacancy.
     */
    @DatabaseField
    private int vacancies = 1;

    /**
     * No initializer, so subcategory starts as null while category starts as "".
     */
    @DatabaseField
    private String subcategory;

    /**
     * Plain int with no initializer, 0 on a new object; nothing in this class defines or checks
     * its allowed values.
     */
    @DatabaseField
    private int state;

    /**
     * One String column with no initializer; the model neither splits nor joins its contents.
     */
    @DatabaseField
    private String skillsList;

    @DatabaseField
    private boolean studying = false; //Estudiand

    @DatabaseField
    private boolean blocked = false;

    @DatabaseField
    private boolean active = true;

    @DatabaseField
    private boolean archived = false;

    @DatabaseField
    private boolean deleted = false;

    /**
     * This flag and availableForVisualization are separate columns with opposite defaults, false
     * and true, and neither setter touches the other.
     */
    @DatabaseField
    private boolean disponibleForFullVisualization = false;

    @DatabaseField
    private boolean availableForVisualization = true;

    public String getId() {
        return id;
    }

    /**
     * Changing id changes the primary key, so a later save or update addresses the row for the new
     * value, not the row originally read.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters accept null, which replaces the "" default; after setTitle(null), getTitle returns
     * null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Returns the raw stored String; the model does not parse it as a date.
     */
    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_logo_url() {
        return author_logo_url;
    }

    public void setAuthor_logo_url(String author_logo_url) {
        this.author_logo_url = author_logo_url;
    }

    public boolean isApplicated() {
        return applicated;
    }

    public void setApplicated(boolean applicated) {
        this.applicated = applicated;
    }

    public boolean isBoldUpselling() {
        return boldUpselling;
    }

    public void setBoldUpselling(boolean boldUpselling) {
        this.boldUpselling = boldUpselling;
    }

    public boolean isUrgentUpselling() {
        return urgentUpselling;
    }

    public void setUrgentUpselling(boolean urgentUpselling) {
        this.urgentUpselling = urgentUpselling;
    }

    public boolean isColorUpselling() {
        return colorUpselling;
    }

    public void setColorUpselling(boolean colorUpselling) {
        this.colorUpselling = colorUpselling;
    }

    /**
     * Returns null on a new object, since udated starts as null.
     */
    public String getUdated() {
        return udated;
    }

    public void setUdated(String udated) {
        this.udated = udated;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSalary_min() {
        return salary_min;
    }

    public void setSalary_min(String salary_min) {
        this.salary_min = salary_min;
    }

    public String getSalary_max() {
        return salary_max;
    }

    public void setSalary_max(String salary_max) {
        this.salary_max = salary_max;
    }

    public String getSalary_period() {
        return salary_period;
    }

    public void setSalary_period(String salary_period) {
        this.salary_period = salary_period;
    }

    public boolean isSalary_show() {
        return salary_show;
    }

    public void setSalary_show(boolean salary_show) {
        this.salary_show = salary_show;
    }

    public String getJourney() {
        return journey;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    /**
     * May return null after setApplications(null); unboxing that result into a long throws
     * NullPointerException.
     */
    public Long getApplications() {
        return applications;
    }

    public void setApplications(Long applications) {
        this.applications = applications;
    }

    public String getExternalUrlForm() {
        return externalUrlForm;
    }

    public void setExternalUrlForm(String externalUrlForm) {
        this.externalUrlForm = externalUrlForm;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getMinRequirements() {
        return minRequirements;
    }

    public void setMinRequirements(String minRequirements) {
        this.minRequirements = minRequirements;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDesiredRequirements() {
        return desiredRequirements;
    }

    public void setDesiredRequirements(String desiredRequirements) {
        this.desiredRequirements = desiredRequirements;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCommissions() {
        return commissions;
    }

    public void setCommissions(String commissions) {
        this.commissions = commissions;
    }

    public String getContractDuration() {
        return contractDuration;
    }

    public void setContractDuration(String contractDuration) {
        this.contractDuration = contractDuration;
    }

    public String getExperienceMin() {
        return experienceMin;
    }

    public void setExperienceMin(String experienceMin) {
        this.experienceMin = experienceMin;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public String getStaffInCharge() {
        return staffInCharge;
    }

    public void setStaffInCharge(String staffInCharge) {
        this.staffInCharge = staffInCharge;
    }

    public String getStudiesMin() {
        return studiesMin;
    }

    public void setStudiesMin(String studiesMin) {
        this.studiesMin = studiesMin;
    }

    public long getDetailedStudiesId() {
        return detailedStudiesId;
    }

    public void setDetailedStudiesId(long detailedStudiesId) {
        this.detailedStudiesId = detailedStudiesId;
    }

    public long getSubSegment() {
        return subSegment;
    }

    public void setSubSegment(long subSegment) {
        this.subSegment = subSegment;
    }

    public long getCityPD() {
        return cityPD;
    }

    public void setCityPD(long cityPD) {
        this.cityPD = cityPD;
    }


    /**
     * Returns the raw int, with no mapping to true or false.
     */
    public int getHasKillerQuestions() {
        return hasKillerQuestions;
    }

    public void setHasKillerQuestions(int hasKillerQuestions) {
        this.hasKillerQuestions = hasKillerQuestions;
    }

    public int getHasOpenQuestions() {
        return hasOpenQuestions;
    }

    public void setHasOpenQuestions(int hasOpenQuestions) {
        this.hasOpenQuestions = hasOpenQuestions;
    }

    public int getVacancies() {
        return vacancies;
    }

    /**
     * No bounds check: zero or negative values are stored as given.
     */
    public void setVacancies(int vacancies) {
        this.vacancies = vacancies;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isStudying() {
        return studying;
    }

    public void setStudying(boolean studying) {
        this.studying = studying;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDisponibleForFullVisualization() {
        return disponibleForFullVisualization;
    }

    public void setDisponibleForFullVisualization(boolean disponibleForFullVisualization) {
        this.disponibleForFullVisualization = disponibleForFullVisualization;
    }

    public boolean isAvailableForVisualization() {
        return availableForVisualization;
    }

    public void setAvailableForVisualization(boolean availableForVisualization) {
        this.availableForVisualization = availableForVisualization;
    }

    public String getSubcategory() {
        return subcategory;
    }

    /**
     * Accepts null, which is also the starting value.
     */
    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getSkillsList() {
        return skillsList;
    }

    public void setSkillsList(String skillsList) {
        this.skillsList = skillsList;
    }

    public boolean isExecutive() {
        return executive;
    }

    public void setExecutive(boolean executive) {
        this.executive = executive;
    }

    /**
     * Returns a Boolean that is null when unset; using it directly as an if condition throws
     * NullPointerException in that case, and the same applies to isAuthor_show_corporative_header.
     */
    public Boolean isAuthor_corporate_responsive() {
        return author_corporate_responsive;
    }

    public void setAuthor_corporate_responsive(Boolean author_corporate_responsive) {
        this.author_corporate_responsive = author_corporate_responsive;
    }

    public Boolean isAuthor_show_corporative_header() {
        return author_show_corporative_header;
    }

    public void setAuthor_show_corporative_header(Boolean author_show_corporative_header) {
        this.author_show_corporative_header = author_show_corporative_header;
    }

    /**
     * Returns null when unset, since this field has no initializer.
     */
    public String getAuthor_corporate_website_url() {
        return author_corporate_website_url;
    }

    public void setAuthor_corporate_website_url(String author_corporate_website_url) {
        this.author_corporate_website_url = author_corporate_website_url;
    }

    /**
     * Returns null when unset; assigning the result to an int throws NullPointerException in that
     * case.
     */
    public Integer getAuthor_number_workers() {
        return author_number_workers;
    }

    public void setAuthor_number_workers(Integer author_number_workers) {
        this.author_number_workers = author_number_workers;
    }

}
