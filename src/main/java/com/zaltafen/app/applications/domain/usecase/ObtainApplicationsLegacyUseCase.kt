package com.zaltafen.app.applications.domain.usecase

import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.app.applications.domain.model.Application
import com.zaltafen.app.applications.domain.model.ApplicationsPage
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.applications.domain.list.ApplicationListItem
import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData
import com.zaltafen.applications.domain.list.ObtainApplicationsListUseCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.QueryPage
import org.joda.time.LocalDateTime
import java.time.ZoneId

/**
 * One page of the candidate's applications for the legacy list, read through the applications
 * feature; a failed request is thrown.
 */
class ObtainApplicationsLegacyUseCase(
    private val obtainApplicationsListUseCase: ObtainApplicationsListUseCase
) {

    /**
     * Only ONLY_HIDDEN requests hidden applications; every other visibility asks for visible ones.
     * A Left result is thrown instead of being returned.
     */
    suspend fun obtainApplications(page: QueryPage, visibility: ApplicationsVisibility): ApplicationsPage =
        when (val result = obtainApplicationsListUseCase.obtainApplications(page.page, visibility == ApplicationsVisibility.ONLY_HIDDEN)) {
            is Either.Left -> throw result.left
            is Either.Right -> ApplicationsPage(page, result.right.hasMorePages, result.right.applications.map { it.toApplication() })
        }

    /**
     * isDeclined is true only for Rejected.
     */
    private fun ApplicationListItem.toApplication() = Application(
        applicationId = code,
        offerId = offer.id,
        title = offer.title,
        company = offer.company.name,
        companyLogo = offer.company.logo,
        status = status.toApplicationStatus(),
        dateTime = LocalDateTime(updatedDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()),
        isDeclined = status == ApplicationListItemStatusTypeData.Rejected,
        isUnread = isUnread
    )

    /**
     * The when has no else branch, so a new item status fails compilation until it is mapped here.
     */
    private fun ApplicationListItemStatusTypeData.toApplicationStatus() = when (this) {
        ApplicationListItemStatusTypeData.CvReceived -> ApplicationStatus.CV_RECEIVED
        ApplicationListItemStatusTypeData.CvRead -> ApplicationStatus.CV_READ
        ApplicationListItemStatusTypeData.InProcess -> ApplicationStatus.IN_PROCESS
        ApplicationListItemStatusTypeData.OfferRemovedForDiscarded -> ApplicationStatus.OFFER_REMOVED_FOR_DISCARDED
        ApplicationListItemStatusTypeData.SelectionProcessClosed -> ApplicationStatus.SELECTION_PROCESS_CLOSED
        ApplicationListItemStatusTypeData.NotPreselected -> ApplicationStatus.NOT_PRESELECTED
        ApplicationListItemStatusTypeData.Rejected -> ApplicationStatus.REJECTED
    }
}
