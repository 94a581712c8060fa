package com.zaltafen.app.offerreport.domain.event;

import com.zaltafen.app.base.domain.events.FormErrorEvent;

/**
 * Form error posted for a report text longer than allowed.
 */
public class ReportOfferInvalidFieldReportTextTooLongEvent extends FormErrorEvent {
}
