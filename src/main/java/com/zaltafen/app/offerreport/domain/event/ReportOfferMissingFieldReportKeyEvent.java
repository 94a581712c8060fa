package com.zaltafen.app.offerreport.domain.event;

import com.zaltafen.app.base.domain.events.FormErrorEvent;

/**
 * Form error posted for a missing report reason.
 */
public class ReportOfferMissingFieldReportKeyEvent extends FormErrorEvent {
}
