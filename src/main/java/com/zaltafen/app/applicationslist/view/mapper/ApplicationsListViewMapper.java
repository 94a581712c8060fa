/*
 * Turns one domain application record into a list row model. It copies the plain fields across,
 * formats the last update time relative to today, and marks the row updated when its last event is
 * newer than the previous visit to the list.
 */
package com.zaltafen.app.applicationslist.view.mapper;

import com.zaltafen.app.applicationslist.domain.model.ApplicationStatus;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListModel;
import com.zaltafen.app.applicationslist.view.model.ApplicationsListViewModel;
import com.zaltafen.base.date.publication.PublicationDateFormatter;

import java.util.Date;

import javax.inject.Inject;

public class ApplicationsListViewMapper {

    private final PublicationDateFormatter publicationDateFormatter;

    @Inject
    public ApplicationsListViewMapper(PublicationDateFormatter publicationDateFormatter) {
        this.publicationDateFormatter = publicationDateFormatter;
    }

    public ApplicationsListViewModel convert(ApplicationsListModel src, Date lastApplicationsListAccessDate) {
        ApplicationsListViewModel dst = new ApplicationsListViewModel();

        dst.setApplicationId(src.getApplicationId());
        dst.setTitle(src.getTitle());
        dst.setCompany(src.getCompany());
        dst.setStatus(src.getLastStatus());
        // A missing update time reaches the formatter as a null Instant.
        dst.setDate(publicationDateFormatter.formatRelativeToToday(src.getLastApplicationEventUpdate() != null ? src.getLastApplicationEventUpdate().toInstant() : null));
        dst.setCity(src.getCity());
        dst.setOfferId(src.getOfferId());

        // A null access date counts as a first visit, so the row is new. Example: last event on
        // day 5 and last access on day 3 sets updated, unless that event's status is the
        // CV_RECEIVED id.
        if (lastApplicationsListAccessDate == null || src.getLastEventDate().after(lastApplicationsListAccessDate)) {
            if (!src.getLastEvent().getStatus().equals(ApplicationStatus.CV_RECEIVED.getId()))
                dst.setUpdated(true);
        }

        return dst;
    }
}
