/*
 * Mutable model of a job offer. It carries listing data (title, location, dates, company author),
 * detail text (description, requirements) and per-offer state flags (applied, read, favorite,
 * archived, following). Most string fields start as "" rather than null, so reading them on a
 * fresh offer yields an empty string. Identity is the id alone, which drives equals and hashCode.
 * copy produces a shallow duplicate, and isFullyLoaded tells whether the description and the
 * author's website have been filled in.
 */
package com.zaltafen.app.base.domain.model;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Offer {

    /**
     * Shared sentinel meaning no offer. It is an ordinary mutable instance, so a setter called on
     * it affects every holder of the reference. Its id is "", so it equals any other offer whose
     * id is also empty.
     */
    public static final Offer NO_OFFER = new Offer();

    /**
     * Defaults to "" and is the only key for equals and hashCode, so it must stay non-null.
     * Setting it to null makes hashCode throw NullPointerException, and equals throws too when
     * called on this offer.
     */
    private String id = "";
    private String title = "";
    private String province = "";
    private String city = "";
    private Date published = null;
    private Date retrievedDate;
    /**
     * Null until set. isFullyLoaded dereferences it, so the author must be set before that call.
     */
    private Author author = null;
    private boolean applied = false;
    private boolean boldUpselling = false;
    private boolean urgentUpselling = false;
    private boolean executive = false;
    private boolean epreselec;
    private Date updated = null;
    private boolean read = false;
    private String journey = "";
    private String teleworking = "";
    private String contractType = "";
    private Long applications = 0L;
    /**
     * Starts as the bare scheme prefix rather than "", unlike the other string fields.
     */
    private String externalUrlForm = "http://";
    private String department = "";
    private String minRequirements = "";
    private String description = "";
    private String category = "";
    private String experienceMin = "";
    private String link = "";
    private String referenceId = "";
    private String schedule = "";
    private String jobLevel = "";
    private String staffInCharge = "";
    private int hasKillerQuestions = 0;
    private int hasOpenQuestions = 0;
    /**
     * Starts at 1, not 0, so an offer never filled from data reports one vacancy.
     */
    private int vacancies = 1;
    private boolean hasPersonalCvModule;
    /**
     * Unlike the fields above, skillsList, subcategory and studiesMin start as null, not as an
     * empty value.
     */
    private List<String> skillsList;
    private String subcategory;
    private String studiesMin;
    private boolean hiddenProfile;
    private boolean favorite;
    private boolean archived = false;
    /**
     * Starts as the shared immutable empty list from Collections, so adding to it throws
     * UnsupportedOperationException. Replace the list through setLanguages instead of mutating it.
     */
    private List<OfferLanguage> languages = Collections.emptyList();
    private boolean hasFullCv;
    private String salaryDescription;
    /**
     * Nullable Boolean, so null is a third state distinct from false; copy carries it over
     * unchanged.
     */
    private Boolean priority;
    private boolean following = false;
    private boolean shouldAskExportConsent;
    private String exportConsentName;
    /**
     * Null until set. copy duplicates it into a new HashMap only when it is non-null.
     */
    private Map<String, String> dataLayer;

    public Offer() {
    }

    public Date getRetrievedDate() {
        return retrievedDate;
    }

    public void setRetrievedDate(Date retrievedDate) {
        this.retrievedDate = retrievedDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getPublished() {
        return published;
    }

    public void setPublished(Date published) {
        this.published = published;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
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

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getTeleworking() {
        return teleworking;
    }

    public void setTeleworking(String teleworking) {
        this.teleworking = teleworking;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public Long getApplications() {
        return applications;
    }

    public void setApplications(Long applications) {
        this.applications = applications;
    }

    public String getJourney() {
        return journey;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public boolean getHasPersonalCvModule() {
        return hasPersonalCvModule;
    }

    public void setHasPersonalCvModule(boolean hasPersonalCvModule) {
        this.hasPersonalCvModule = hasPersonalCvModule;
    }

    public int getVacancies() {
        return vacancies;
    }

    public void setVacancies(int vacancies) {
        this.vacancies = vacancies;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public List<String> getSkillsList() {
        return skillsList;
    }

    public void setSkillsList(List<String> skillsList) {
        this.skillsList = skillsList;
    }

    public String getStudiesMin() {
        return studiesMin;
    }

    public void setStudiesMin(String studiesMin) {
        this.studiesMin = studiesMin;
    }

    public String getExternalUrlForm() {
        return externalUrlForm;
    }

    public void setExternalUrlForm(String externalUrlForm) {
        this.externalUrlForm = externalUrlForm;
    }

    public boolean isExecutive() {
        return executive;
    }

    public void setExecutive(boolean executive) {
        this.executive = executive;
    }

    public boolean isHasFullCv() {
        return hasFullCv;
    }

    public void setHasFullCv(boolean hasFullCv) {
        this.hasFullCv = hasFullCv;
    }

    public boolean isEpreselec() {
        return epreselec;
    }

    public void setEpreselec(boolean epreselec) {
        this.epreselec = epreselec;
    }

    public boolean isHiddenProfile() {
        return hiddenProfile;
    }

    public void setHiddenProfile(boolean hiddenProfile) {
        this.hiddenProfile = hiddenProfile;
    }

    public boolean isFullyLoaded() {
        // True only when the description and the author's corporate website are both non-null and
        // non-empty. For example, description "Sales role" with website "" gives false. A null
        // description short-circuits before equals is reached, but getAuthor() is dereferenced
        // without a null check, so the author must be set.
        return getDescription() != null && !getDescription().equals("") && getAuthor().getCorporateWebsiteUrl() != null && !getAuthor().getCorporateWebsiteUrl().equals("");
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isShouldAskExportConsent() {
        return shouldAskExportConsent;
    }

    public void setShouldAskExportConsent(boolean shouldAskExportConsent) {
        this.shouldAskExportConsent = shouldAskExportConsent;
    }

    public String getExportConsentName() {
        return exportConsentName;
    }

    public void setExportConsentName(String exportConsentName) {
        this.exportConsentName = exportConsentName;
    }

    public String getSalaryDescription() {
        return salaryDescription;
    }

    public void setSalaryDescription(String salaryDescription) {
        this.salaryDescription = salaryDescription;
    }

    public Boolean getPriority() {
        return priority;
    }

    public void setPriority(Boolean priority) {
        this.priority = priority;
    }

    /**
     * Two offers are equal when their ids match, whatever their other fields hold, so an updated
     * copy still equals the older instance in a set or list. The getClass comparison means a
     * subclass instance never equals a plain Offer.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Offer offer = (Offer) o;

        return id.equals(offer.id);

    }

    /**
     * Hashes the id only, matching equals. With the default id "", every empty-id offer gets the
     * same hash.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Includes only id, title, boldUpselling and updated, so log output shows no other field.
     */
    @Override
    public String toString() {
        return "Offer{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", boldUpselling=" + boldUpselling +
                ", updated=" + updated +
                '}';
    }

    /**
     * Shallow copy. Author, skillsList, languages and the Date objects are shared with the
     * original, so changing them through one offer changes the other. Only dataLayer gets its own
     * map.
     */
    public Offer copy() {
        // Every field declared above is set from this offer below. A field added to Offer needs
        // its own line here, or the copy silently keeps the default value.
        Offer offer = new Offer();
        offer.setId(this.getId());
        offer.setSkillsList(this.getSkillsList());
        offer.setTitle(this.getTitle());
        offer.setProvince(this.getProvince());
        offer.setCity(this.getCity());
        offer.setPublished(this.getPublished());
        offer.setAuthor(this.getAuthor());
        offer.setApplied(this.isApplied());
        offer.setBoldUpselling(this.isBoldUpselling());
        offer.setUrgentUpselling(this.isUrgentUpselling());
        offer.setExecutive(this.isExecutive());
        offer.setUpdated(this.getUpdated());
        offer.setRead(this.isRead());
        offer.setTeleworking(this.getTeleworking());
        offer.setJourney(this.getJourney());
        offer.setContractType(this.getContractType());
        offer.setApplications(this.getApplications());
        offer.setExternalUrlForm(this.getExternalUrlForm());
        offer.setDepartment(this.getDepartment());
        offer.setMinRequirements(this.getMinRequirements());
        offer.setDescription(this.getDescription());
        offer.setPriority(this.getPriority());
        offer.setCategory(this.getCategory());
        offer.setExperienceMin(this.getExperienceMin());
        offer.setLink(this.getLink());
        offer.setReferenceId(this.getReferenceId());
        offer.setSchedule(this.getSchedule());
        offer.setJobLevel(this.getJobLevel());
        offer.setStaffInCharge(this.getStaffInCharge());
        offer.setHasKillerQuestions(this.getHasKillerQuestions());
        offer.setHasOpenQuestions(this.getHasOpenQuestions());
        offer.setHasPersonalCvModule(this.getHasPersonalCvModule());
        offer.setVacancies(this.getVacancies());
        offer.setArchived(this.isArchived());
        offer.setRetrievedDate(this.getRetrievedDate());
        offer.setHasFullCv(this.isHasFullCv());
        offer.setSubcategory(this.getSubcategory());
        offer.setStudiesMin(this.getStudiesMin());
        offer.setEpreselec(this.isEpreselec());
        offer.setShouldAskExportConsent(this.isShouldAskExportConsent());
        offer.setExportConsentName(this.getExportConsentName());
        offer.setHiddenProfile(this.isHiddenProfile());
        offer.setFavorite(this.isFavorite());
        offer.setFollowing(this.isFollowing());
        offer.setSalaryDescription(this.getSalaryDescription());
        offer.setLanguages(this.getLanguages());
        // When the source has no dataLayer, the copy keeps its default null instead of getting an
        // empty map.
        if(this.getDataLayer() != null){
            offer.setDataLayer(new HashMap<>(this.getDataLayer()));
        }

        return offer;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) { this.following = following;  }

    public void setDataLayer(Map<String, String> dataLayer){
        this.dataLayer = dataLayer;
    }

    public Map<String, String> getDataLayer(){
        return dataLayer;
    }

    public List<OfferLanguage> getLanguages() {
        return languages;
    }

    public void setLanguages(List<OfferLanguage> languages) {
        this.languages = languages;
    }
}
