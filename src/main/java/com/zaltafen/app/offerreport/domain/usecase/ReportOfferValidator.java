/*
 * Checks a report's key and text and posts one Bus event for each rule that fails. The boolean
 * result only tells whether any rule failed.
 */
package com.zaltafen.app.offerreport.domain.usecase;

import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.offerreport.domain.event.ReportOfferInvalidFieldReportTextTooLongEvent;
import com.zaltafen.app.offerreport.domain.event.ReportOfferMissingFieldReportKeyEvent;
import com.zaltafen.app.offerreport.domain.event.ReportOfferMissingFieldReportTextEvent;
import com.squareup.otto.Bus;

/**
 *     Service to validate a ReportOffer.

 */
public class ReportOfferValidator {
    private Bus bus;

    public ReportOfferValidator(Bus bus) {
        this.bus = bus;
    }

    public boolean isValidLength(String reportText) {
        // Missing text counts as a valid length, so an empty text raises only the missing-text
        // event. Otherwise, 2000 characters pass and 2001 fail.
        return StringUtils.isNullOrEmpty(reportText) || reportText.length() <= 2000;
    }

    public boolean isValidReport(String reportKey, String reportText) {

        boolean valid = true;

        // The checks do not stop at the first failure: a call with both fields empty posts two
        // events and returns false.
        if (StringUtils.isNullOrEmpty(reportKey)) {
            valid = false;
            bus.post(new ReportOfferMissingFieldReportKeyEvent());
        }
        if (StringUtils.isNullOrEmpty(reportText)) {
            valid = false;
            bus.post(new ReportOfferMissingFieldReportTextEvent());
        }

        if (!isValidLength(reportText)) {
            valid = false;
            bus.post(new ReportOfferInvalidFieldReportTextTooLongEvent());
        }

        return valid;
    }
}
