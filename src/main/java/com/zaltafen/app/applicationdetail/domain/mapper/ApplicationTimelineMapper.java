/*
 * Turns the API response for one application's timeline into the domain ApplicationTimelineModel.
 * The public convert copies the application's scalar fields and maps each of six optional status
 * events with a fixed ApplicationStatus. It then converts the job offer and walks the timeline
 * event list through an overload that resolves the status from each event's own type id. All dates
 * go through parseDate, which uses the single SimpleDateFormat injected at construction, so every
 * date string from the API must match that one pattern.
 */
package com.zaltafen.app.applicationdetail.domain.mapper;

import com.zaltafen.app.applicationdetail.datasource.api.model.ApplicationApiModel;
import com.zaltafen.app.applicationdetail.datasource.api.model.ApplicationEventApiModel;
import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationJobOfferApiModel;
import com.zaltafen.app.applicationdetail.datasource.api.model.ApplicationTimelineApiModel;
import com.zaltafen.app.applicationdetail.datasource.api.model.TimelineEventsApiModel;
import com.zaltafen.app.applications.domain.dto.ApplicationJobOfferModel;
import com.zaltafen.app.applicationdetail.domain.model.ApplicationTimelineModel;
import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListEventApiModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationStatus;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListEventModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class builds an {@link ApplicationTimelineModel} from a {@link ApplicationTimelineApiModel}.
 */
public class ApplicationTimelineMapper {

    /**
     * Every parse this mapper performs uses this instance, and its pattern decides which API date
     * strings are accepted.
     */
    private final SimpleDateFormat simpleDateFormat;

    /**
     * Builds a new mapper with the date format to use.
     *
     * @param simpleDateFormat date format to use
     */
    public ApplicationTimelineMapper(SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    /**
     * Converts an application API model into an {@link ApplicationTimelineModel} instance.
     * @param src the API model
     * @return an {@link ApplicationTimelineModel} instance
     */
    public ApplicationTimelineModel convert(ApplicationTimelineApiModel src) {
        ApplicationTimelineModel applicationTimelineModel = new ApplicationTimelineModel();
        ApplicationApiModel applicationApiModel = src.getApplication();
        TimelineEventsApiModel timelineEventsApiModel = src.getEvents();
        applicationTimelineModel.setHasCoverLetter(applicationApiModel.isHasCoverLetter());
        applicationTimelineModel.setCv(applicationApiModel.getCv());
        applicationTimelineModel.setCode(applicationApiModel.getCode());
        // The application date must parse; a malformed value aborts the whole conversion with a
        // RuntimeException from parseDate.
        applicationTimelineModel.setDate(parseDate(applicationApiModel.getDate()));
        // Each of the six status events is optional. An absent one leaves the matching model field
        // null. A present one is tagged with the status its field implies rather than one read
        // from the event.
        if (applicationApiModel.getInProcessEvent() != null) {
            applicationTimelineModel.setInProcessEvent(convert(applicationApiModel.getInProcessEvent(), ApplicationStatus.IN_PROCESS));
        }
        if (applicationApiModel.getCvReadEvent() != null) {
            applicationTimelineModel.setCvReadEvent(convert(applicationApiModel.getCvReadEvent(), ApplicationStatus.CV_READ));
        }
        if (applicationApiModel.getOfferRemovedEvent() != null) {
            applicationTimelineModel.setOfferRemovedEvent(convert(applicationApiModel.getOfferRemovedEvent(), ApplicationStatus.OFFER_REMOVED));
        }
        if (applicationApiModel.getProcessClosedEvent() != null) {
            applicationTimelineModel.setProcessClosedEvent(convert(applicationApiModel.getProcessClosedEvent(), ApplicationStatus.SELECTION_PROCESS_CLOSED));
        }
        if (applicationApiModel.getCvReceivedEvent() != null) {
            applicationTimelineModel.setCvReceivedEvent(convert(applicationApiModel.getCvReceivedEvent(), ApplicationStatus.CV_RECEIVED));
        }
        if (applicationApiModel.getCvExportedEvent() != null) {
            applicationTimelineModel.setCvExportedEvent(convert(applicationApiModel.getCvExportedEvent(), ApplicationStatus.CV_EXPORT));
        }
        applicationTimelineModel.setEventsReadPending(applicationApiModel.getEventsReadPending());
        applicationTimelineModel.setRejected(applicationApiModel.isRejected());
        applicationTimelineModel.setOfferRemoved(applicationApiModel.isOfferRemoved());
        applicationTimelineModel.setProcessClosed(applicationApiModel.isProcessClosed());
        // Unlike the status events, the job offer is converted without a null check, and the
        // private convert reads from it immediately.
        applicationTimelineModel.setJobOffer(convert(applicationApiModel.getJobOffer()));
        // The total comes straight from the API and is not recomputed, so it can exceed the size
        // of the list built below when events are dropped.
        applicationTimelineModel.setTotalEventsFound(timelineEventsApiModel.getTotalFound());
        List<ApplicationsListEventModel> applicationsListEventModels = new ArrayList<>();
        // Overload resolution picks convert(ApplicationEventApiModel) here. It returns null for an
        // event whose type id resolves to no status, and such events are skipped. For example,
        // five API events with one unresolved give a four-element list.
        for (ApplicationEventApiModel applicationEventApiModel : timelineEventsApiModel.getEvents()) {
            ApplicationsListEventModel convertedApplicationListEventModel = convert(applicationEventApiModel);
            if (convertedApplicationListEventModel != null) {
                applicationsListEventModels.add(convertedApplicationListEventModel);
            }
        }
        applicationTimelineModel.setEvents(applicationsListEventModels);
        return applicationTimelineModel;
    }

    /**
     * Copies the five offer fields one to one; no field is transformed.
     */
    private ApplicationJobOfferModel convert(ApplicationJobOfferApiModel jobOfferApiModel) {
        ApplicationJobOfferModel applicationJobOfferModel = new ApplicationJobOfferModel();
        applicationJobOfferModel.setApplications(jobOfferApiModel.getApplications());
        applicationJobOfferModel.setCode(jobOfferApiModel.getCode());
        applicationJobOfferModel.setCity(jobOfferApiModel.getCity());
        applicationJobOfferModel.setCompany(jobOfferApiModel.getCompany());
        applicationJobOfferModel.setTitle(jobOfferApiModel.getTitle());
        return applicationJobOfferModel;
    }

    /**
     * Used only for the six fixed-status events. The status comes from the caller, and only the
     * date is transformed.
     */
    private ApplicationsListEventModel convert(ApplicationsListEventApiModel listEventApiModel, ApplicationStatus status) {
        ApplicationsListEventModel applicationsListEventModel = new ApplicationsListEventModel(status, parseDate(listEventApiModel.getDate()));
        applicationsListEventModel.setDescription(listEventApiModel.getDescription());
        applicationsListEventModel.setFinisher(listEventApiModel.isFinisher());
        applicationsListEventModel.setInitializer(listEventApiModel.isInitializer());
        applicationsListEventModel.setRejectedReasons(listEventApiModel.getRejectedReasons());
        return applicationsListEventModel;
    }

    private ApplicationsListEventModel convert(ApplicationEventApiModel eventApiModel) {
        // The status is looked up from the event's type id. The model is built only when that
        // lookup gives a non-null status; otherwise null is returned for the caller to filter.
        ApplicationStatus status = ApplicationStatus.valueOf(eventApiModel.getTipoId());
        ApplicationsListEventModel applicationsListEventModel = null;
        if (status != null) {
            applicationsListEventModel = new ApplicationsListEventModel(status, parseDate(eventApiModel.getDate()));
            applicationsListEventModel.setDescription(eventApiModel.getDescription());
            applicationsListEventModel.setFinisher(eventApiModel.isFinisher());
            applicationsListEventModel.setInitializer(eventApiModel.isInitializer());
            applicationsListEventModel.setRejectedReasons(eventApiModel.getRejectedReasons());
        }
        return applicationsListEventModel;
    }

    private Date parseDate(String date) {
        try {
            // A ParseException is rethrown unchecked, so one bad date in any event fails the
            // entire conversion instead of skipping that event.
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            throw new RuntimeException("Error parsing application detail event date from API", e);
        }
    }

}
