/*
 * Converts an API page of applications into domain models. The page-level convert copies the
 * totals, parses the page and page size strings, then converts each application in order with the
 * per-item convert. That copies the offer fields and lets computeStatusAndDate turn each event
 * present into a dated, status-tagged event model. Every date string goes through the one injected
 * SimpleDateFormat, and a bad date fails the whole page.
 */
package com.zaltafen.app.applicationslist.domain.mapper;

import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListApiModel;
import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListApplicationsApiModel;
import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListEventApiModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationStatus;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListEventModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ApplicationsListMapper {
    /**
     * SimpleDateFormat parsing is not thread-safe, so one mapper should not convert on several
     * threads at once.
     */
    private final SimpleDateFormat simpleDateFormat;

    public ApplicationsListMapper(SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    /**
     * Each event slot is filled only when the API supplies it, so absent events stay unset on dst.
     * The last event is read without a null check, once for rejection and again at the end, so
     * every application must carry one.
     */
    protected void computeStatusAndDate(ApplicationsListApplicationsApiModel src, ApplicationsListModel dst) {
        dst.setApplicationDate(parseDate(src.getDate()));
        if (src.isRejected()) {
            // A rejection has no event of its own here; it takes the last event's date.
            dst.setRejectedEvent(new ApplicationsListEventModel(ApplicationStatus.REJECTED, parseDate(src.getLastEvent().getDate())));
        }

        ApplicationsListEventApiModel event = src.getProcessClosedEvent();
        if (event != null) {
            dst.setProcessClosedEvent(new ApplicationsListEventModel(ApplicationStatus.SELECTION_PROCESS_CLOSED, parseDate(event.getDate())));
        }

        event = src.getOfferRemovedEvent();
        // The event object alone is not enough: the offer-removed flag must also be true,
        // otherwise the slot is left unset.
        if (src.isOfferRemoved() && event != null) {
            dst.setOfferRemovedEvent(new ApplicationsListEventModel(ApplicationStatus.OFFER_REMOVED, parseDate(event.getDate())));
        }

        event = src.getCvReadEvent();
        if (event != null) {
            dst.setCvReadEvent(new ApplicationsListEventModel(ApplicationStatus.CV_READ, parseDate(event.getDate())));
        }

        event = src.getInProcessEvent();
        if (event != null) {
            dst.setInProcessEvent(new ApplicationsListEventModel(ApplicationStatus.IN_PROCESS, parseDate(event.getDate())));
        }

        event = src.getCvReceivedEvent();
        if (event != null) {
            dst.setCvReceivedEvent(new ApplicationsListEventModel(ApplicationStatus.CV_RECEIVED, parseDate(event.getDate())));
        }

        event = src.getOfferRemovedForDiscardedEvent();
        if (event != null) {
            dst.setOfferRemovedForDiscardedEvent(new ApplicationsListEventModel(ApplicationStatus.OFFER_REMOVED_FOR_DISCARDED, parseDate(event.getDate())));
        }

        // This is always set from the last event, whichever status events were present.
        dst.setLastApplicationEventUpdate(parseDate(src.getLastEvent().getDate()));
    }

    private Date parseDate(String date) {
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            // The checked ParseException is wrapped in an unchecked exception, so one unparsable
            // date aborts the conversion of the whole page.
            throw new RuntimeException("Error parsing application dates from API", e);
        }
    }
    
    public ApplicationsListModel convert(ApplicationsListApplicationsApiModel src) {
    	ApplicationsListModel dst = new ApplicationsListModel();
        // getJobOffer is read without a null check, so every application must include its job
        // offer.
        dst.setOfferId(src.getJobOffer().getCode());
        dst.setTitle(src.getJobOffer().getTitle());
        dst.setCompany(src.getJobOffer().getCompany());
        dst.setCity(src.getJobOffer().getCity());
        dst.setApplicationId(src.getCode());

        computeStatusAndDate(src, dst);
    	return dst;
    }

    public ApplicationsListResult convert(ApplicationsListApiModel applicationsListApiModel, String page, String pageSize) {
		ApplicationsListResult applicationsListResult = new ApplicationsListResult();
		// The total comes from the API's count of all found applications, not the size of this
		// page, so it can exceed pageSize.
		applicationsListResult.setTotalResults(applicationsListApiModel.getTotalFound());
        // For page "2" and pageSize "20" the result holds 2 and 20; a non-numeric string throws
        // NumberFormatException before any application is converted.
        applicationsListResult.setCurrentPage(Integer.valueOf(page));
        applicationsListResult.setPageSize(Integer.valueOf(pageSize));

        // The list keeps the API order, and an empty API list gives an empty result list rather
        // than null.
        List<ApplicationsListModel> applications = new LinkedList<ApplicationsListModel>();
        for (ApplicationsListApplicationsApiModel retrieved : applicationsListApiModel.getApplications()) {
            ApplicationsListModel converted = convert(retrieved);
            applications.add(converted);
        }
		applicationsListResult.setApplications(applications);

		return applicationsListResult;
	}

}
