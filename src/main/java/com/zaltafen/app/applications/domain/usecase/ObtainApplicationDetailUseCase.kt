/*
 * Loads an application's timeline page by page from the data source and turns it into an
 * ApplicationDetail, but only for a logged-in session. Every page after the first has its events
 * appended to the first page's model. buildDetail then derives the finished flag, the visible
 * events and the management date from that merged event list, reading the finished and final-state
 * flags from its first event.
 */
package com.zaltafen.app.applications.domain.usecase

import com.zaltafen.app.applications.datasource.detail.ObtainApplicationDetailDataSource
import com.zaltafen.app.applications.domain.dto.ApplicationTimelineModel
import com.zaltafen.app.applications.domain.model.ApplicationDetail
import com.zaltafen.app.applications.domain.model.ApplicationDetailEvent
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.session.Session
import org.joda.time.LocalDateTime

class ObtainApplicationDetailUseCase(
    private val obtainApplicationDetailDataSource: ObtainApplicationDetailDataSource,
    private val session: Session
) {

    suspend fun obtainApplicationDetail(applicationId: String) = useCase {
        // error() throws before any data-source request is made.
        if (!session.isLoggedIn()) error(MUST_BE_LOGGED_IN)

        val timeline = obtainTimeline(applicationId)
        buildDetail(timeline)
    }

    private suspend fun obtainTimeline(applicationId: String): ApplicationTimelineModel {
        var page = 1
        var timelineResponse = obtainApplicationFromApi(applicationId, page++)
        // Later pages are appended to this model's events, so it collects the whole timeline. For
        // example, with 25 events in total and 10 per page, pages 1, 2 and 3 are requested.
        val timeline = timelineResponse.copy()
        // Keep requesting pages until every event has been loaded or an empty page comes back
        while (timeline.events.size < timeline.totalEventsFound && !timelineResponse.isEmptyPage) {
            // The post-increment at the first request leaves page at 2 here.
            timelineResponse = obtainApplicationFromApi(applicationId, page++)
            timeline.events.addAll(timelineResponse.events)
        }
        return timeline
    }

    private suspend fun obtainApplicationFromApi(
        applicationId: String,
        page: Int
    ) = obtainApplicationDetailDataSource.obtainApplicationDetail(applicationId, page)

    private fun buildDetail(timeline: ApplicationTimelineModel) = ApplicationDetail(
        timeline.code,
        timeline.jobOffer.title.orEmpty(),
        timeline.jobOffer.company.orEmpty(),
        timeline.jobOffer.companyLogo,
        timeline.jobOffer.applications,
        timeline.jobOffer.code,
        obtainIsFinished(timeline),
        obtainEvents(timeline),
        obtainManagementDateTime(timeline)
    )

    /**
     * Only statuses flagged for the detail view are kept, and their order is preserved.
     */
    private fun obtainEvents(timeline: ApplicationTimelineModel) = timeline.events
        .filter { it.status.isShowInApplicationDetail }
        .map {
            ApplicationDetailEvent(
                it.status,
                LocalDateTime.fromDateFields(it.date),
                it.description
            )
        }

    /**
     * This is false when the timeline has no events.
     */
    private fun obtainIsFinished(timeline: ApplicationTimelineModel) = timeline.events.firstOrNull()?.isFinisher ?: false

    /**
     * This is null when the first event is in a final state or when no event is both hidden from
     * the detail view and non-final. Otherwise it is the date of the first such event.
     */
    private fun obtainManagementDateTime(timeline: ApplicationTimelineModel) = timeline.events
        ?.takeUnless { timeline.events.firstOrNull()?.status?.isFinalState == true }
        ?.firstOrNull { (!it.status.isShowInApplicationDetail && !it.status.isFinalState) }
        ?.date
        ?.let { LocalDateTime.fromDateFields(it) }


    companion object {
        private const val MUST_BE_LOGGED_IN = "User must be logged in to run this use case"
    }
}
