/*
 * Fetches one page of applications through ApplicationsRestApi and turns it into domain data
 * wrapped in Either. The blocking REST call runs on the IO dispatcher. Any exception from that
 * call, or from mapping the items afterward, is returned as Either.Left instead of being thrown.
 * Each API item becomes an ApplicationListItemData whose offer comes from mapApplicationJobOffer
 * and whose status timeline comes from processEvents, which uses parseDate for every event date.
 * Only a fully mapped page is returned as Either.Right.
 */
package com.zaltafen.applications.data.list

import com.zaltafen.applications.domain.list.ApplicationListEventData
import com.zaltafen.applications.domain.list.ApplicationListItemData
import com.zaltafen.applications.domain.list.ApplicationListItemOffer
import com.zaltafen.applications.domain.list.ApplicationListItemOfferCompanyModel
import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData
import com.zaltafen.applications.domain.list.ApplicationsListDataSource
import com.zaltafen.applications.domain.list.ApplicationsPageResult
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.withContext

class ApplicationsListDataSourceImpl(
    private val applicationsRestApi: ApplicationsRestApi
) : ApplicationsListDataSource {

    /**
     * The hidden flag is sent as showHiddenApplications; pageSize is not passed, so the interface
     * default of 20 applies.
     */
    override suspend fun obtainApplications(
        page: Int,
        hidden: Boolean
    ): Either<Throwable, ApplicationsPageResult> {
        // Declared outside the try so it can be used after it; the catch always returns, so the
        // value is definitely assigned below.
        val applicationsListApiModel: ApplicationsListApiModel
        try {
            // The REST method is not a suspend function and blocks, so withContext moves it off
            // the caller's dispatcher.
            applicationsListApiModel = withContext(DispatchersProvider.io) {
                applicationsRestApi.obtainApplications(page = page, getHiddenApplications = hidden)
            }
        } catch (expectedException: Throwable) {
            return Either.Left(expectedException)
        }

        val totalFound = applicationsListApiModel.totalFound
        // Mapping has its own try, so a failure on any single item, such as a date that parseDate
        // rejects, drops the whole page instead of returning a partial list.
        val applications = try {
            // The badge shows when any event is unread: pendingEvents 3 gives true, 0 gives false.
            applicationsListApiModel.applications.map { application ->
                ApplicationListItemData(
                    code = application.code,
                    offer = application.jobOffer.mapApplicationJobOffer(),
                    shouldShowBadge = application.pendingEvents > 0,
                    events = application.processEvents()
                )
            }
        } catch (parseException: Throwable) {
            return Either.Left(parseException)
        }

        return Either.Right(
            ApplicationsPageResult(
                totalFound = totalFound,
                applications = applications
            )
        )
    }

    /**
     * Builds the events in a fixed order: rejected, removed offer, closed process, offer removed
     * for discarded, not preselected, then the progress events; the list is not sorted by date.
     * Example: rejected is true and only cvReceivedEvent is set, so the result is a single
     * Rejected event dated from lastEvent, because a rejection suppresses the CV events.
     */
    private fun ApplicationsListItemApiModel.processEvents(): List<ApplicationListEventData> {
        val events = mutableListOf<ApplicationListEventData>()
        // A rejection has no event of its own, so its date comes from lastEvent.
        if (this.rejected) {
            events.add(
                ApplicationListEventData(
                    date = parseDate(this.lastEvent.date),
                    type = ApplicationListItemStatusTypeData.Rejected
                )
            )
        }

        // offerRemovedEvent counts only when the offerRemoved flag is set, and it is reported with
        // the OfferRemovedForDiscarded type.
        val removedOfferEvent = if (!offerRemoved) null else this.offerRemovedEvent
        removedOfferEvent?.let { event ->
            events.add(
                ApplicationListEventData(
                    date = parseDate(event.date),
                    type = ApplicationListItemStatusTypeData.OfferRemovedForDiscarded
                )
            )
        }

        // Likewise, processClosedEvent counts only when processClosed is true.
        val discardedEvent = if (!this.processClosed) null else this.processClosedEvent
        discardedEvent?.let { processClosedApiModel ->
            events.add(
                ApplicationListEventData(
                    date = parseDate(processClosedApiModel.date),
                    type = ApplicationListItemStatusTypeData.SelectionProcessClosed
                )
            )
        }

        // This event and the next are added whenever they are present, without checking any flag.
        this.offerRemovedForDiscardedEvent?.let { offerRemovedForDiscarded ->
            events.add(
                ApplicationListEventData(
                    date = parseDate(offerRemovedForDiscarded.date),
                    type = ApplicationListItemStatusTypeData.OfferRemovedForDiscarded
                )
            )
        }

        this.notPreselectedCandidateEvent?.let { candidateNotPreselected ->
            events.add(
                ApplicationListEventData(
                    date = parseDate(candidateNotPreselected.date),
                    type = ApplicationListItemStatusTypeData.NotPreselected
                )
            )
        }

        // Progress events only apply while the application is still active
        val applicatonRemoved = this.rejected || this.processClosed || this.offerRemoved
        // Each of the three progress events below is added only if it is non-null.
        if (!applicatonRemoved) {
            this.cvReceivedEvent?.let { cvReceived ->
                events.add(
                    ApplicationListEventData(
                        date = parseDate(cvReceived.date),
                        type = ApplicationListItemStatusTypeData.CvReceived
                    )
                )
            }
            this.cvReadEvent?.let { cvRead ->
                events.add(
                    ApplicationListEventData(
                        date = parseDate(cvRead.date),
                        type = ApplicationListItemStatusTypeData.CvRead
                    )
                )
            }

            this.inProcessEvent?.let { inProcessEvent ->
                events.add(
                    ApplicationListEventData(
                        date = parseDate(inProcessEvent.date),
                        type = ApplicationListItemStatusTypeData.InProcess
                    )
                )
            }
        }

        // Returns a read-only copy, so callers cannot change the working list.
        return events.toList()
    }

    /**
     * Code becomes the domain id; the company name and the nullable logo go into the company
     * model.
     */
    private fun ApplicationListItemJobOffer.mapApplicationJobOffer(): ApplicationListItemOffer {
        return ApplicationListItemOffer(
            id = this.code,
            title = this.title,
            company = ApplicationListItemOfferCompanyModel(
                name = this.companyName,
                logo = this.companyLogo
            )
        )
    }

    /**
     * Any date not matching DatePattern.general throws, and obtainApplications turns that
     * exception into Either.Left.
     */
    private fun parseDate(date: String): LocalDateTime =
        LocalDateTime.parse(date, DateTimeFormatter.ofPattern(DatePattern.general))
}
