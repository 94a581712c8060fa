/*
 * An event type with no members beyond FormErrorEvent's, told apart only by its class.
 */
package com.zaltafen.app.offerreport.domain.event;

import com.zaltafen.app.base.domain.events.FormErrorEvent;

public class ReportOfferInvalidFieldReportKeyEvent extends FormErrorEvent {
}
