/*
 * Converts the applications list response into domain list items. The response-level convert walks
 * each application in order and delegates to the single-item convert. That method fills a fresh
 * item through computeStatusAndDate. Every event date passes through parseDate, which uses one
 * formatter built at construction from the shared date pattern. The result carries only the
 * converted list.
 */
package com.zaltafen.app.applications.datasource.list.mapper;

import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListApiModel;
import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListApplicationsApiModel;
import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListEventApiModel;
import com.zaltafen.app.applications.domain.dto.ApplicationListItem;
import com.zaltafen.app.applications.domain.dto.ApplicationStatus;
import com.zaltafen.app.applications.domain.dto.ApplicationsListEventModel;
import com.zaltafen.app.applications.domain.dto.ApplicationsListResult;
import com.zaltafen.base.date.CustomDateFormat;
import com.zaltafen.base.domain.QueryPage;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ApplicationsListMapper {

    /**
     * Built once from the custom format's pattern and reused for every date. Joda formatters are
     * immutable, so one instance serves all calls.
     */
    private final DateTimeFormatter jodaFormatter;

    public ApplicationsListMapper(CustomDateFormat customDateFormat) {
        jodaFormatter = DateTimeFormat.forPattern(customDateFormat.toPattern());
    }

    /**
     * Terminal outcomes and progress stages exclude each other here. Any of the rejected,
     * offer-removed or process-closed flags suppresses the CV received, CV read and in-process
     * events. The not-preselected event is copied whenever it is present. For example, rejected
     * true with a cvReadEvent and a notPreselectedCandidateEvent yields a REJECTED event dated
     * from lastEvent plus a NOT_PRESELECTED event, and no CV_READ.
     */
    private void computeStatusAndDate(ApplicationsListApplicationsApiModel apiModel,
                                      ApplicationListItem outputModel) {

        if (apiModel.isRejected()) {
            // Rejection has no dedicated event here, so its date comes from lastEvent. A rejected
            // application therefore needs a non-null lastEvent with a parseable date, or this line
            // throws.
            outputModel.setRejectedEvent(new ApplicationsListEventModel(ApplicationStatus.REJECTED, parseDate(apiModel.getLastEvent().getDate())));
        }
        if (apiModel.isOfferRemoved()) {
            ApplicationsListEventApiModel applicationsListEvent = apiModel.getOfferRemovedEvent();
            if (apiModel.isOfferRemoved() && applicationsListEvent != null) {
                outputModel.setOfferRemovedEvent(new ApplicationsListEventModel(ApplicationStatus.OFFER_REMOVED, parseDate(applicationsListEvent.getDate())));
            }
        }
        if (apiModel.isProcessClosed()) {
            ApplicationsListEventApiModel applicationsListEvent = apiModel.getProcessClosedEvent();
            if (applicationsListEvent != null) {
                outputModel.setProcessClosedEvent(new ApplicationsListEventModel(ApplicationStatus.SELECTION_PROCESS_CLOSED, parseDate(applicationsListEvent.getDate())));
            }
        }
        
        // Checked independently of the flags, so it can sit alongside any outcome.
        ApplicationsListEventApiModel notPreselectedCandidateEvent = apiModel.getNotPreselectedCandidateEvent();
        if (notPreselectedCandidateEvent != null){
            outputModel.setNotPreselectedCandidateEvent(new ApplicationsListEventModel(ApplicationStatus.NOT_PRESELECTED, parseDate(notPreselectedCandidateEvent.getDate())));
        }

        if (!apiModel.isRejected() && !apiModel.isProcessClosed() && !apiModel.isOfferRemoved()){
            ApplicationsListEventApiModel cvReadEvent = apiModel.getCvReadEvent();
            if (cvReadEvent != null) {
                outputModel.setCvReadEvent(new ApplicationsListEventModel(ApplicationStatus.CV_READ, parseDate(cvReadEvent.getDate())));
            }
            ApplicationsListEventApiModel inprocessEvent = apiModel.getInProcessEvent();
            if (inprocessEvent != null) {
                outputModel.setInProcessEvent(new ApplicationsListEventModel(ApplicationStatus.IN_PROCESS, parseDate(inprocessEvent.getDate())));
            }
            ApplicationsListEventApiModel cvReceivedEvent = apiModel.getCvReceivedEvent();
            if (cvReceivedEvent != null) {
                outputModel.setCvReceivedEvent(new ApplicationsListEventModel(ApplicationStatus.CV_RECEIVED, parseDate(cvReceivedEvent.getDate())));
            }
        }
    }

    /**
     * Joda throws IllegalArgumentException when the text does not match the pattern. Nothing here
     * catches it, so one bad date aborts the whole list conversion.
     */
    private Date parseDate(String mDate) {
        return jodaFormatter.parseDateTime(mDate).toDate();
    }

    public ApplicationListItem convert(ApplicationsListApplicationsApiModel apiModel) {
        ApplicationListItem applicationListItem = new ApplicationListItem();
        computeStatusAndDate(apiModel, applicationListItem);
        return applicationListItem;
    }

    public ApplicationsListResult convert(ApplicationsListApiModel apiModel,
                                          QueryPage query,
                                          int pageSize) {

        ApplicationsListResult result = new ApplicationsListResult();

        List<ApplicationListItem> applications = new LinkedList<>();

        // Items keep the response's order, one per entry. An empty array gives an empty list,
        // while a missing one (null) makes this loop throw NullPointerException.
        for (ApplicationsListApplicationsApiModel uniqueApplication : apiModel.getApplications()) {
            applications.add(convert(uniqueApplication));
        }

        result.setApplications(applications);

        return result;
    }

}
