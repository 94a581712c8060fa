/*
 * Declares three status values with no data or behaviour attached.
 */
package com.zaltafen.app.offerreport.view.activity.phone

enum class OfferReportStatus {
    REPORTED_OK,
    NO_LONGER_ACTIVE,
    ALREADY_REPORTED
}
