/*
 * A sealed set of event statuses, each a singleton data object, so a when over them can be
 * exhaustive. Two marker interfaces sort them further: every status except CvManagement carries
 * VisibleOnTimeline, and six of them also carry FinalState.
 */
package com.zaltafen.applications.domain.detail

sealed interface ApplicationDetailEventStatus {

    data object Applied : ApplicationDetailEventStatus, VisibleOnTimeline

    /**
     * Carries both markers, as do OfferRemoved, CvRemoved, Rejected, SelectionProcessClosed and
     * RedButton.
     */
    data object OfferRemovedForDiscarded : ApplicationDetailEventStatus, VisibleOnTimeline, FinalState

    data object OfferRemoved : ApplicationDetailEventStatus, VisibleOnTimeline, FinalState

    data object CvRead : ApplicationDetailEventStatus, VisibleOnTimeline

    data object CvRemoved : ApplicationDetailEventStatus, VisibleOnTimeline, FinalState

    data object SendMessage : ApplicationDetailEventStatus, VisibleOnTimeline

    data object CvExport : ApplicationDetailEventStatus, VisibleOnTimeline

    data object OfferChanged : ApplicationDetailEventStatus, VisibleOnTimeline

    /**
     * The only status without VisibleOnTimeline, so any filter on that marker drops it.
     */
    data object CvManagement : ApplicationDetailEventStatus

    data object NotPreselected : ApplicationDetailEventStatus, VisibleOnTimeline

    data object InProcess : ApplicationDetailEventStatus, VisibleOnTimeline

    data object BackToBeInProcess : ApplicationDetailEventStatus, VisibleOnTimeline

    data object Rejected : ApplicationDetailEventStatus, VisibleOnTimeline, FinalState

    data object SelectionProcessOpen : ApplicationDetailEventStatus, VisibleOnTimeline

    data object SelectionProcessClosed : ApplicationDetailEventStatus, VisibleOnTimeline, FinalState

    data object RedButton : ApplicationDetailEventStatus, VisibleOnTimeline, FinalState
}
