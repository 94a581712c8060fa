/*
 * Declares how the offer-report domain types are supplied: ReportOffer is served by whatever
 * ReportOfferJob instance the graph provides, and each request for a ReportOfferValidator builds a
 * new one around the injected Bus.
 */
package com.zaltafen.app.offerreport.domain;

import com.zaltafen.app.offerreport.domain.usecase.ReportOffer;
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferValidator;
import com.zaltafen.app.offerreport.domain.usecase.impl.ReportOfferJob;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(complete=false, library = true)
public class OfferReportDomainModule {

    @Provides
    public ReportOffer provideReportOfferJob(ReportOfferJob reportOfferJob) {
        return reportOfferJob;
    }

    @Provides
    public ReportOfferValidator provideReportOfferValidator(Bus bus) {
        return new ReportOfferValidator(bus);
    }
}
