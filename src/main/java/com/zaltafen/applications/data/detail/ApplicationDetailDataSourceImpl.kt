/*
 * Loads one application's detail from the REST API and turns it into the domain
 * ApplicationDetailModel. obtainApplicationDetail first fetches page 1 of the event timeline. It
 * then requests further pages until the loaded count reaches the server's totalFound, and merges
 * them into a single API model. Mapping then builds the offer from the job offer fields and turns
 * events with a known type id into timeline items with parsed dates. It scans the same events
 * again to derive the managed time, and failures in either the requests or the mapping end up as
 * Either.Left.
 */
package com.zaltafen.applications.data.detail

import com.zaltafen.applications.domain.detail.ApplicationDetailDataSource
import com.zaltafen.applications.domain.detail.ApplicationDetailEventStatus
import com.zaltafen.applications.domain.detail.ApplicationDetailModel
import com.zaltafen.applications.domain.detail.ApplicationOfferCompanyModel
import com.zaltafen.applications.domain.detail.ApplicationOfferModel
import com.zaltafen.applications.domain.detail.ApplicationTimelineItemModel
import com.zaltafen.applications.domain.detail.FinalState
import com.zaltafen.applications.domain.detail.VisibleOnTimeline
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the injected API, and every call starts paging again from page 1, so
 * nothing is cached between calls.
 */
class ApplicationDetailDataSourceImpl(private val applicationDetailRestApi: ApplicationDetailRestApi) : ApplicationDetailDataSource {

    /**
     * Any exception from the requests, including parse errors, comes back as Either.Left instead
     * of being thrown; so does one from date parsing, which runs later, during mapping.
     */
    override suspend fun obtainApplicationDetail(applicationId: String): Either<Throwable, ApplicationDetailModel> {
        val timeline: Either<Throwable, ApplicationTimelineApiModel> = try {
            // The REST interface returns the parsed model directly, so each request blocks;
            // running the whole paging loop inside the IO dispatcher keeps those blocking calls
            // off the caller's thread.
            Either.Right(withContext(DispatchersProvider.io) {
                val page = 1
                // Each request asks for up to 30 events, and page numbering starts at 1.
                val pageSize = 30

                val apiResponse = applicationDetailRestApi.obtainApplicationDetail(applicationId = applicationId,
                    page = page,
                    pageSize = pageSize)

                val newTimelineEvents = mutableListOf<ApplicationEventApiModel>()
                newTimelineEvents.addAll(apiResponse.events.events)

                // pageNumber is the next page to request, and lastPageEvents lets the loop notice
                // a page that came back empty.
                var pageNumber = page + 1
                var lastPageEvents = apiResponse.events.events

                // Keep requesting pages until every event reported by the server has been loaded
                while (newTimelineEvents.size < apiResponse.events.totalFound && lastPageEvents.isNotEmpty()) {
                    // With totalFound 65, page 1 gives 30 events, page 2 brings the total to 60
                    // and page 3 to 65, so three requests are made; if a page comes back empty
                    // before totalFound is reached, the loop stops with fewer events instead of
                    // requesting forever.
                    val nextApiResponse = applicationDetailRestApi.obtainApplicationDetail(applicationId = applicationId,
                        page = pageNumber,
                        pageSize = pageSize)
                    newTimelineEvents.addAll(nextApiResponse.events.events)
                    lastPageEvents = nextApiResponse.events.events
                    pageNumber++
                }
                // The application part comes from the first response only, and totalFound is
                // replaced by the number of events actually loaded, which is lower than the
                // server's figure when the loop stopped on an empty page.
                apiResponse.copy(events = TimelineEventsApiModel(totalFound = newTimelineEvents.size, events = newTimelineEvents))
            })
        } catch (throwable: Throwable) {
            Either.Left(throwable)
        }

        // Mapping runs outside withContext, on the caller's dispatcher, and only after the
        // requests succeeded; a Left from the network step is returned unchanged.
        return when (timeline) {
            is Either.Left -> timeline
            is Either.Right -> try {
                Either.Right(mapApplicationDetail(timeline.right))
            } catch (parseException: Throwable) {
                Either.Left(parseException)
            }
        }
    }

    /**
     * Copies the job offer fields into the offer, with code becoming offerId and company and
     * logoUrl forming the company model, and maps the merged event list twice: once for the
     * timeline items and once for the managed time.
     */
    private fun mapApplicationDetail(apiModel: ApplicationTimelineApiModel) = ApplicationDetailModel(
        offer = ApplicationOfferModel(offerId = apiModel.application.jobOffer.code,
            title = apiModel.application.jobOffer.title,
            applications = apiModel.application.jobOffer.applications,
            company = ApplicationOfferCompanyModel(name = apiModel.application.jobOffer.company,
                logo = apiModel.application.jobOffer.logoUrl)),
        events = mapEvents(apiModel.events.events),
        managedTime = obtainManagementDateTime(apiModel.events)
    )

    /**
     * Keeps the server's event order and drops every event whose type id has no known status.
     */
    private fun mapEvents(events: List<ApplicationEventApiModel>): MutableList<ApplicationTimelineItemModel> {
        val items = mutableListOf<ApplicationTimelineItemModel>()

        events.forEach { timelineApiModel ->
            mapEvent(timelineApiModel)?.let {
                items.add(it)
            }
        }

        return items
    }

    /**
     * Returns null for type ids that ApplicationEvent does not list, for example 10, so such
     * events never reach parseDate and their date text is never checked.
     */
    private fun mapEvent(event: ApplicationEventApiModel): ApplicationTimelineItemModel? {
        // toInt() throws NumberFormatException on a non-numeric tipoId. That happens during
        // mapping, which obtainApplicationDetail turns into Either.Left.
        val type = when (event.tipoId.toInt()) {
            ApplicationEvent.APPLICATION -> ApplicationDetailEventStatus.Applied
            ApplicationEvent.CV_READ -> ApplicationDetailEventStatus.CvRead
            ApplicationEvent.IN_PROCESS -> ApplicationDetailEventStatus.InProcess
            ApplicationEvent.REJECT -> ApplicationDetailEventStatus.Rejected
            ApplicationEvent.APTITUDE_TEST -> ApplicationDetailEventStatus.RedButton
            ApplicationEvent.SELECTION_PROCESS_OPEN -> ApplicationDetailEventStatus.SelectionProcessOpen
            ApplicationEvent.CV_REMOVED -> ApplicationDetailEventStatus.CvRemoved
            ApplicationEvent.OFFER_REMOVED -> ApplicationDetailEventStatus.OfferRemoved
            ApplicationEvent.OFFER_REMOVED_FOR_DISCARDED -> ApplicationDetailEventStatus.OfferRemovedForDiscarded
            ApplicationEvent.OFFER_CHANGED -> ApplicationDetailEventStatus.OfferChanged
            ApplicationEvent.BACK_TO_BE_IN_PROCESS -> ApplicationDetailEventStatus.BackToBeInProcess
            ApplicationEvent.CVMANAGEMENT -> ApplicationDetailEventStatus.CvManagement
            ApplicationEvent.CV_EXPORT -> ApplicationDetailEventStatus.CvExport
            ApplicationEvent.SELECTION_PROCESS_CLOSED -> ApplicationDetailEventStatus.SelectionProcessClosed
            ApplicationEvent.SEND_MESSAGE -> ApplicationDetailEventStatus.SendMessage
            ApplicationEvent.NOT_PRESELECTED -> ApplicationDetailEventStatus.NotPreselected
            else -> null
        } ?: return null

        return ApplicationTimelineItemModel(status = type,
            date = parseDate(event.date),
            description = event.description,
            rejectedReasons = event.rejectedReasons)
    }


    /**
     * Builds a formatter from DatePattern.general on each call; LocalDateTime.parse throws
     * DateTimeParseException when the text does not match that pattern, which aborts the whole
     * mapping.
     */
    private fun parseDate(date: String): LocalDateTime {
        val formatter = DateTimeFormatter.ofPattern(DatePattern.general)
        return LocalDateTime.parse(date, formatter)
    }

    /**
     * Maps the events again, with the same filtering and date parsing as mapEvents. If the first
     * known event has a FinalState status, there is no managed time. Otherwise the result is the
     * date of the first event whose status is neither VisibleOnTimeline nor FinalState, or null
     * when no such event exists or the list is empty. Example: for statuses [A, B], where A is
     * VisibleOnTimeline and B is neither kind, the result is B's date.
     */
    private fun obtainManagementDateTime(timeline: TimelineEventsApiModel): LocalDateTime? {
        val events = timeline.events.mapNotNull {
            mapEvent(it)
        }
        if (events.firstOrNull()?.status is FinalState) {
            return null
        } else {
            return events.find { it.status !is VisibleOnTimeline && it.status !is FinalState }?.date
        }
    }

    /**
     * These are the server type ids compared against the parsed tipoId; ids not listed here, such
     * as 10 or 17 to 22, make mapEvent drop the event.
     */
    private object ApplicationEvent {
        const val APPLICATION = 1
        const val REJECT = 6
        const val IN_PROCESS = 5
        const val CV_REMOVED = 7
        const val CV_READ = 3
        const val APTITUDE_TEST = 2
        const val SEND_MESSAGE = 8
        const val SELECTION_PROCESS_OPEN = 14
        const val OFFER_REMOVED = 4
        const val OFFER_REMOVED_FOR_DISCARDED = 16
        const val OFFER_CHANGED = 9
        const val BACK_TO_BE_IN_PROCESS = 12
        const val CVMANAGEMENT = 11
        const val CV_EXPORT = 15
        const val SELECTION_PROCESS_CLOSED = 13
        const val NOT_PRESELECTED = 23
    }

    companion object

}
