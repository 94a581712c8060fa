/*
 * A mutable job offer model that holds location, company author, contract, requirements,
 * application state and display flags, all filled through setters. Most String fields start as ""
 * and the two lists start empty, so reading them before they are set does not give null; several
 * other fields start null. Identity rests only on id: equals and hashCode use nothing else, and
 * toString prints a short summary.
 */
package com.zaltafen.app.baselegacy.domain.model;

import androidx.annotation.NonNull;

import com.zaltafen.base.referrer.OfferReferer;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.offer.domain.model.OfferDetailJobTitle;
import com.zaltafen.offer.domain.model.OfferDetailLanguage;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Offer {

    /**
     * Defaults to "" so equals and hashCode work on a freshly built offer. Setting it to null
     * makes both throw a NullPointerException, and any two offers still holding "" compare equal.
     */
    private String id = "";
    private String newBOId = "";
    private String title = "";
    private DictionaryItem province;
    private String city = "";
    private Date published = null;
    private Author author = null;
    private boolean applied = false;
    private boolean boldUpselling = false;
    private boolean executive = false;
    private Date updated = null;
    private DictionaryItem teleworking;
    private boolean read = false;
    private String journey = "";
    private String contractType = "";
    private String contractDuration = "";
    private String typeIndustry = "";
    /**
     * Boxed Long defaulting to 0L; the setter accepts null, so code that unboxes getApplications
     * must allow for it.
     */
    private Long applications = 0L;
    private String externalUrlForm = "http://";
    private String department = "";
    private String minRequirements = "";
    private String desiredRequirements = "";
    /**
     * Collections.emptyList is immutable, so adding through getBenefits throws
     * UnsupportedOperationException until setBenefits supplies a mutable list.
     */
    private List<String> benefits = Collections.emptyList();
    private String description = "";
    /**
     * Starts null, not "" like description, so callers must null-check it separately.
     */
    private String enrichedDescription = null;
    private String category = "";
    private String experienceMin = "";
    private String link = "";
    private String referenceId = "";
    private String schedule = "";
    private String jobLevel = "";
    private String staffInCharge = "";
    /**
     * Stored as ints rather than booleans, both starting at 0.
     */
    private int hasKillerQuestions = 0;
    private int hasOpenQuestions = 0;
    private boolean hasPersonalCvModule;
    /**
     * Starts at 1 rather than 0.
     */
    private int vacancies = 1;
    private boolean archived = false;
    private boolean active = false;
    /**
     * The fields from here down have no explicit default: object references start null, including
     * the Boolean priority and multiProvince, and primitive booleans start false.
     */
    private String subcategory;
    private List<String> skillsList;
    private DictionaryItem studiesMin;
    private boolean epreselec;
    private boolean hiddenProfile;
    private boolean favorite;
    private boolean shouldAskExportConsent;
    private String exportConsentName;
    private boolean hasFullCv;
    private String salaryDescription;
    private OfferReferer referer;
    private Boolean priority;
    private Boolean multiProvince;
    private String recommender;
    private Map<String, String> dataLayer;
    /**
     * Same immutable empty default as benefits; setLanguages replaces it, and passing null makes
     * getLanguages return null.
     */
    private List<OfferDetailLanguage> languages = Collections.emptyList();
    private boolean following = false;
    private OfferDetailJobTitle jobTitle;
    /**
     * Public, with no accessors, so it is read and written directly and starts null.
     */
    public OfferMinPay minPay;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewBOId() {
        return newBOId;
    }

    public void setNewBOId(String newBOId) {
        this.newBOId = newBOId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DictionaryItem getProvince() {
        return province;
    }

    public void setProvince(DictionaryItem province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public DictionaryItem getTeleworking() {
        return teleworking;
    }

    public void setTeleworking(DictionaryItem teleworking) {
        this.teleworking = teleworking;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getContractDuration() {
        return contractDuration;
    }

    public void setContractDuration(String contractDuration) {
        this.contractDuration = contractDuration;
    }

    public String getTypeIndustry() {
        return typeIndustry;
    }

    public void setTypeIndustry(String typeIndustry) {
        this.typeIndustry = typeIndustry;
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

    public String getDesiredRequirements() {
        return desiredRequirements;
    }

    public void setDesiredRequirements(String desiredRequirements) {
        this.desiredRequirements = desiredRequirements;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnrichedDescription() {
        return enrichedDescription;
    }

    public void setEnrichedDescription(String enrichedDescription) {
        this.enrichedDescription = enrichedDescription;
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

    public DictionaryItem getStudiesMin() {
        return studiesMin;
    }

    public void setStudiesMin(DictionaryItem studiesMin) {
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

    @NonNull
    public String getSalaryDescription() {
        return salaryDescription;
    }

    public void setSalaryDescription(String salaryDescription) {
        this.salaryDescription = salaryDescription;
    }

    public OfferReferer getReferer() {
        return referer;
    }

    public void setReferer(OfferReferer referer) {
        this.referer = referer;
    }

    public Boolean getPriority() {
        return priority;
    }

    public void setPriority(Boolean priority) {
        this.priority = priority;
    }

    public Boolean getMultiProvince() {
        return multiProvince;
    }

    public void setMultiProvince(Boolean multiProvince) {
        this.multiProvince = multiProvince;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Offer offer = (Offer) o;

        // Only id decides equality. Offers "42" titled "A" and "42" titled "B" are equal, so sets,
        // maps and contains checks treat them as one offer and keep whichever was stored first.
        return this.id.equals(offer.id);

    }

    @Override
    public int hashCode() {
        // Derived from id alone, matching equals, so an offer's id must not change while it sits
        // in a hash-based collection.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        // Prints only id, title, boldUpselling and updated; an unset updated shows as "null".
        return "Offer{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", boldUpselling=" + boldUpselling +
                ", updated=" + updated +
                '}';
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * Stores the given map reference itself, so later changes to that map show through
     * getDataLayer. Until this is called, getDataLayer returns null.
     */
    public void setDataLayer(Map<String, String> extraData) {
        this.dataLayer = extraData;
    }

    public Map<String, String> getDataLayer() {
        return this.dataLayer;
    }

    public List<OfferDetailLanguage> getLanguages() {
        return languages;
    }

    public void setLanguages(List<OfferDetailLanguage> languages) {
        this.languages = languages;
    }

    public OfferDetailJobTitle getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(OfferDetailJobTitle jobTitle) {
        this.jobTitle = jobTitle;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
