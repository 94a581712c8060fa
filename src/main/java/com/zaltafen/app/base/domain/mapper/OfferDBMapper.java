/*
 * Converts offers between the domain Offer, with its nested Author and Salary, and the flat
 * OfferDbModel row, copying each field across by setter. Published and updated dates are stored as
 * strings written with the shared SimpleDateFormat and parsed back with it, while the retrieved
 * date travels as epoch milliseconds. convertToDb also stamps the row with the current time as its
 * last synchronization, a value convertFromDb does not read back. Because one format instance
 * serves both directions, text written by convertToDb always uses the same pattern that
 * convertFromDb parses with.
 */
package com.zaltafen.app.base.domain.mapper;

import com.zaltafen.app.base.datasource.dao.model.OfferDbModel;
import com.zaltafen.app.base.domain.model.Author;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.domain.model.Salary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OfferDBMapper {

    /**
     * SimpleDateFormat is not synchronized and keeps state between calls, so one mapper must not
     * be used from several threads at the same time.
     */
    private final SimpleDateFormat simpleDateFormat;

    /**
     * The format is supplied by the caller, so its pattern, locale and time zone decide how dates
     * are stored and read back.
     */
    public OfferDBMapper(SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    /**
     * The offer must have a non-null author, salary, published, updated and retrievedDate; each is
     * dereferenced or formatted with no null check, so a missing one makes the call throw.
     */
    public OfferDbModel convertToDb(Offer offer) {
        OfferDbModel offerDbModel = new OfferDbModel();

        offerDbModel.setId(offer.getId());
        offerDbModel.setTitle(offer.getTitle());
        offerDbModel.setProvince(offer.getProvince());
        // Stored as text in the format's pattern, so any detail the pattern omits is lost. With a
        // pattern of yyyy-MM-dd, for example, an offer published at 14:30 is stored as the date
        // alone and parsed back as midnight.
        offerDbModel.setPublished(simpleDateFormat.format(offer.getPublished()));

        // Author fields are flattened into author_ prefixed columns, and convertFromDb rebuilds a
        // new Author from them.
        offerDbModel.setAuthor_id(offer.getAuthor().getId());
        offerDbModel.setAuthor_name(offer.getAuthor().getName());
        offerDbModel.setAuthor_logo_url(offer.getAuthor().getLogoUrl());
        offerDbModel.setAuthor_corporate_website_url(offer.getAuthor().getCorporateWebsiteUrl());
        offerDbModel.setAuthor_show_corporative_header(offer.getAuthor().isShowCorporativeHeader());
        offerDbModel.setAuthor_corporate_responsive(offer.getAuthor().isCorporateResponsive());
        offerDbModel.setAuthor_number_workers(offer.getAuthor().getNumberWorkers());

        offerDbModel.setApplicated(offer.isApplicated());
        offerDbModel.setBoldUpselling(offer.isBoldUpselling());
        offerDbModel.setUrgentUpselling(offer.isUrgentUpselling());
        offerDbModel.setColorUpselling(offer.isColorUpselling());
        offerDbModel.setExecutive(offer.isExecutive());
        // Written through the setter named setUdated; convertFromDb reads it back through
        // getUdated.
        offerDbModel.setUdated(simpleDateFormat.format(offer.getUpdated()));
        offerDbModel.setRead(offer.isRead());
        offerDbModel.setCity(offer.getCity());
        // Salary is flattened into salary_ columns the same way and regrouped into a new Salary on
        // the way back.
        offerDbModel.setSalary_min(offer.getSalary().getMinimumPay());
        offerDbModel.setSalary_max(offer.getSalary().getMaximumPay());
        offerDbModel.setSalary_period(offer.getSalary().getPeriod());
        offerDbModel.setSalary_show(offer.getSalary().isShow());
        // The remaining fields copy straight across with no conversion.
        offerDbModel.setJourney(offer.getJourney());
        offerDbModel.setContractType(offer.getContractType());
        offerDbModel.setApplications(offer.getApplications());
        offerDbModel.setExternalUrlForm(offer.getExternalUrlForm());
        offerDbModel.setResidence(offer.getResidence());
        offerDbModel.setCountry(offer.getCountry());
        offerDbModel.setZipCode(offer.getZipCode());
        offerDbModel.setDepartment(offer.getDepartment());
        offerDbModel.setMinRequirements(offer.getMinRequirements());
        offerDbModel.setDescription(offer.getDescription());
        offerDbModel.setDesiredRequirements(offer.getDesiredRequirements());
        offerDbModel.setCategory(offer.getCategory());
        offerDbModel.setCommissions(offer.getCommissions());
        offerDbModel.setContractDuration(offer.getContractDuration());
        offerDbModel.setExperienceMin(offer.getExperienceMin());
        offerDbModel.setLink(offer.getLink());
        offerDbModel.setReferenceId(offer.getReferenceId());
        offerDbModel.setSchedule(offer.getSchedule());
        offerDbModel.setJobLevel(offer.getJobLevel());
        offerDbModel.setStaffInCharge(offer.getStaffInCharge());
        offerDbModel.setStudiesMin(offer.getStudiesMin());
        offerDbModel.setDetailedStudiesId(offer.getDetailedStudiesId());
        offerDbModel.setSubSegment(offer.getSubSegment());
        offerDbModel.setCityPD(offer.getCityPD());
        offerDbModel.setHasKillerQuestions(offer.getHasKillerQuestions());
        offerDbModel.setHasOpenQuestions(offer.getHasOpenQuestions());
        offerDbModel.setVacancies(offer.getVacancies());
        offerDbModel.setState(offer.getState());
        offerDbModel.setStudying(offer.isStudying());
        offerDbModel.setBlocked(offer.isBlocked());
        offerDbModel.setActive(offer.isActive());
        offerDbModel.setArchived(offer.isArchived());
        offerDbModel.setDeleted(offer.isDeleted());
        offerDbModel.setDisponibleForFullVisualization(offer.isDisponibleForFullVisualization());
        offerDbModel.setAvailableForVisualization(offer.isAvailableForVisualization());
        offerDbModel.setSubcategory(offer.getSubcategory());
        // Stored as milliseconds since the epoch, so unlike published and updated it keeps full
        // precision whatever the format pattern is.
        offerDbModel.setretrievedDate(offer.getRetrievedDate().getTime());
        // Set to the moment of conversion, not copied from the Offer, so two conversions of the
        // same offer store different values.
        offerDbModel.setLastSynchronization(new Date());

        return offerDbModel;
    }

    /**
     * Creates a new Offer, Author and Salary on each call; date strings are parsed with the same
     * format that wrote them.
     */
    public Offer convertFromDb(OfferDbModel offerDbModel) {
        Offer offer = new Offer();
        Author author = new Author();
        Salary salary = new Salary();

        offer.setId(offerDbModel.getId());
        offer.setTitle(offerDbModel.getTitle());
        offer.setProvince(offerDbModel.getProvince());

        author.setId(offerDbModel.getAuthor_id());
        author.setName(offerDbModel.getAuthor_name());
        author.setLogoUrl(offerDbModel.getAuthor_logo_url());
        author.setCorporateWebsiteUrl(offerDbModel.getAuthor_corporate_website_url());
        author.setCorporateResponsive(offerDbModel.isAuthor_corporate_responsive());
        author.setShowCorporativeHeader(offerDbModel.isAuthor_show_corporative_header());
        author.setNumberWorkers(offerDbModel.getAuthor_number_workers());
        offer.setAuthor(author);

        offer.setApplicated(offerDbModel.isApplicated());
        offer.setBoldUpselling(offerDbModel.isBoldUpselling());
        offer.setUrgentUpselling(offerDbModel.isUrgentUpselling());
        offer.setColorUpselling(offerDbModel.isColorUpselling());
        offer.setExecutive(offerDbModel.isExecutive());
        offer.setRead(offerDbModel.isRead());
        // Both dates parse in one try block. If updated fails, published is never parsed and both
        // keep whatever Offer starts with. If only published fails, updated is set, and in either
        // case the offer is still returned.
        try {
            offer.setUpdated(simpleDateFormat.parse(offerDbModel.getUdated()));
            offer.setPublished(simpleDateFormat.parse(offerDbModel.getPublished()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        offer.setCity(offerDbModel.getCity());
        salary.setMinimumPay(offerDbModel.getSalary_min());
        salary.setMaximumPay(offerDbModel.getSalary_max());
        salary.setPeriod(offerDbModel.getSalary_period());
        salary.setShow(offerDbModel.isSalary_show());
        offer.setSalary(salary);
        offer.setJourney(offerDbModel.getJourney());
        offer.setContractType(offerDbModel.getContractType());
        offer.setApplications(offerDbModel.getApplications());
        offer.setExternalUrlForm(offerDbModel.getExternalUrlForm());
        offer.setResidence(offerDbModel.getResidence());
        offer.setCountry(offerDbModel.getCountry());
        offer.setZipCode(offerDbModel.getZipCode());
        offer.setDepartment(offerDbModel.getDepartment());
        offer.setMinRequirements(offerDbModel.getMinRequirements());
        offer.setDescription(offerDbModel.getDescription());
        offer.setDesiredRequirements(offerDbModel.getDesiredRequirements());
        offer.setCategory(offerDbModel.getCategory());
        offer.setCommissions(offerDbModel.getCommissions());
        offer.setContractDuration(offerDbModel.getContractDuration());
        offer.setExperienceMin(offerDbModel.getExperienceMin());
        offer.setLink(offerDbModel.getLink());
        offer.setReferenceId(offerDbModel.getReferenceId());
        offer.setSchedule(offerDbModel.getSchedule());
        offer.setJobLevel(offerDbModel.getJobLevel());
        offer.setStaffInCharge(offerDbModel.getStaffInCharge());
        offer.setStudiesMin(offerDbModel.getStudiesMin());
        offer.setDetailedStudiesId(offerDbModel.getDetailedStudiesId());
        offer.setSubSegment(offerDbModel.getSubSegment());
        offer.setCityPD(offerDbModel.getCityPD());
        offer.setHasKillerQuestions(offerDbModel.getHasKillerQuestions());
        offer.setHasOpenQuestions(offerDbModel.getHasOpenQuestions());
        offer.setVacancies(offerDbModel.getVacancies());
        offer.setState(offerDbModel.getState());
        offer.setStudying(offerDbModel.isStudying());
        offer.setBlocked(offerDbModel.isBlocked());
        offer.setActive(offerDbModel.isActive());
        offer.setArchived(offerDbModel.isArchived());
        offer.setDeleted(offerDbModel.isDeleted());
        offer.setDisponibleForFullVisualization(offerDbModel.isDisponibleForFullVisualization());
        offer.setAvailableForVisualization(offerDbModel.isAvailableForVisualization());
        // Rebuilt from the stored millisecond count, so it round-trips exactly; the row's last
        // synchronization time is not copied into the Offer.
        offer.setRetrievedDate(new Date(offerDbModel.getretrievedDate()));
        offer.setSubcategory(offerDbModel.getSubcategory());


        return offer;
    }
}
