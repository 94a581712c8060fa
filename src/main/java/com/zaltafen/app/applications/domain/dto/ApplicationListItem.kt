/*
 * Holds the optional events of one application. From them it works out the latest event date, the
 * newest status shown in the list, and whether the application changed since a given access date.
 * The history is rebuilt on every read, so changing an event property shows up right away.
 */
package com.zaltafen.app.applications.domain.dto

import java.util.Date

class ApplicationListItem(
  var rejectedEvent: ApplicationsListEventModel? = null,
  var cvReceivedEvent: ApplicationsListEventModel? = null,
  var cvReadEvent: ApplicationsListEventModel? = null,
  var inProcessEvent: ApplicationsListEventModel? = null,
  var processClosedEvent: ApplicationsListEventModel? = null,
  var offerRemovedEvent: ApplicationsListEventModel? = null,
  var offerRemovedForDiscardedEvent: ApplicationsListEventModel? = null,
  var notPreselectedCandidateEvent: ApplicationsListEventModel? = null
) {

  /**
   * Throws IndexOutOfBoundsException when every event is null, because the sorted history is then
   * empty.
   */
  val lastEventDate: Date
    get() = statusHistory[0].date

  /**
   * Takes statuses newest first and skips those hidden from the list. Returns null when no event's
   * status qualifies.
   */
  val lastStatus: ApplicationStatus?
    get() = statusHistory.map { it.status }.firstOrNull { it.isShowInApplicationsList }

  // Known events, newest first
  private val statusHistory: List<ApplicationsListEventModel>
    get() = listOfNotNull(
      cvReadEvent,
      cvReceivedEvent,
      inProcessEvent,
      offerRemovedEvent,
      processClosedEvent,
      rejectedEvent,
      offerRemovedForDiscardedEvent,
      notPreselectedCandidateEvent
    ).sortedByDescending { it.date }

  /**
   * A null access date always counts as updated. An event dated exactly at the access date does
   * not count, since before() is strict.
   */
  fun isUpdatedSince(lastAccessDate: Date?) =
    lastAccessDate == null || lastAccessDate.before(lastEventDate)
}
