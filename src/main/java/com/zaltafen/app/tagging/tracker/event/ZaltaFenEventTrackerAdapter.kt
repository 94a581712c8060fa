/*
 * Implements the event methods by mapping each one to a fixed EventName and handing it to the
 * private track, which fans the event out to every EventTracker in the list. The adapter keeps no
 * state between calls: the tracker list and the DataLayerFactory are fixed at construction, and
 * each call is independent of any earlier one.
 */
package com.zaltafen.app.tagging.tracker.event

import com.zaltafen.app.tagging.datalayer.DataLayerFactory
import com.zaltafen.app.tagging.datalayer.event.EventName

class ZaltaFenEventTrackerAdapter(
        private val trackers: List<EventTracker>,
        private val dataLayerFactory: DataLayerFactory
) : ZaltaFenEventTracker {

    /**
     * The data layer is created inside the loop, so each tracker gets its own instance from the
     * factory rather than a shared one. With an empty list nothing is tracked and the factory is
     * never called. Trackers run in list order, and an exception thrown by one stops the trackers
     * after it.
     */
    private fun track(eventName: EventName) {
        trackers.forEach { it.track(eventName, dataLayerFactory.createForEvent(eventName)) }
    }

    override fun adapplication() {
        track(EventName.ADAPPLICATION)
    }

    override fun candidatecvupdate() {
        track(EventName.CANDIDATECVUPDATE)
    }

    override fun candidatecvupdateDate() {
        track(EventName.CANDIDATECVUPDATE_DATE)
    }

    override fun candidatecvupdateExperience() {
        track(EventName.CANDIDATECVUPDATE_EXPERIENCE)
    }

    override fun candidatecvupdateFuturejob() {
        track(EventName.CANDIDATECVUPDATE_FUTUREJOB)
    }

    override fun candidatecvupdatePersonalData() {
        track(EventName.CANDIDATECVUPDATE_PERSONAL_DATA)
    }

    override fun candidatecvupdatePhoto() {
        track(EventName.CANDIDATECVUPDATE_PHOTO)
    }

    override fun candidatecvupdateStudies() {
        track(EventName.CANDIDATECVUPDATE_STUDIES)
    }

    override fun candidateloginconfirmation() {
        track(EventName.CANDIDATELOGINCONFIRMATION)
    }

    override fun candidateregisterconfirmation() {
        track(EventName.CANDIDATEREGISTERCONFIRMATION)
    }

    override fun candidateregistervalidation() {
        track(EventName.CANDIDATEREGISTERVALIDATION)
    }

    override fun candidateresgiterfullsteps() {
        track(EventName.CANDIDATERESGITERFULLSTEPS)
    }

    override fun search() {
        track(EventName.SEARCH)
    }
}
