package com.zaltafen.applications.domain.list

/**
 * Status an application can show in the list, one per kind of process event.
 */
enum class ApplicationListItemStatusTypeData {
    /**
     * CvReceived is also the status given to an application that has no events yet.
     */
    CvReceived,
    CvRead,
    InProcess,
    OfferRemovedForDiscarded,
    SelectionProcessClosed,
    NotPreselected,
    Rejected,
}
