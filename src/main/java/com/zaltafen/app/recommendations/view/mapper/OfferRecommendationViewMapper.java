/*
 * Converts one domain `Offer` into an `OfferViewModel` row for the recommendations list. Most
 * fields are copied directly. Dates, salary and journey are turned into display text by the
 * injected formatters and label creator. The author's name and logo are copied only when an author
 * is present, and a before-yesterday flag is computed against the current time.
 */
package com.zaltafen.app.recommendations.view.mapper;

import com.zaltafen.app.base.domain.model.Author;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class OfferRecommendationViewMapper {

    private final OfferDetailLabelCreator labelCreator;
    private final PublicationDateFormatter publicationDateFormatter;
    private final SalaryFormatter salaryFormatter;

    @Inject
    public OfferRecommendationViewMapper(OfferDetailLabelCreator labelCreator,
                                         PublicationDateFormatter publicationDateFormatter, SalaryFormatter salaryFormatter) {
        this.labelCreator = labelCreator;
        this.publicationDateFormatter = publicationDateFormatter;
        this.salaryFormatter = salaryFormatter;
    }

    public OfferViewModel convert(Offer offer) {
        // Both date strings come from the offer's `updated` value, which must be non-null because
        // it is also read again for the before-yesterday check.
        String date = publicationDateFormatter.formatRelativeToToday(offer.getUpdated());
        String dateComplete = publicationDateFormatter.formatAbsolute(offer.getUpdated());

        OfferViewModel offerRecommendationViewModel = new OfferViewModel();

        offerRecommendationViewModel.setOfferTitle(offer.getTitle());
        // The province is written to both `place` and `provinceName`.
        offerRecommendationViewModel.setPlace(offer.getProvince());
        offerRecommendationViewModel.setDate(date);
        offerRecommendationViewModel.setDateComplete(dateComplete);

        offerRecommendationViewModel.setBoldUpselling(offer.isBoldUpselling());
        offerRecommendationViewModel.setUrgentUpselling(offer.isUrgentUpselling());
        offerRecommendationViewModel.setExecutive(offer.isExecutive());

        offerRecommendationViewModel.setId(offer.getId());
        offerRecommendationViewModel.setOpened(offer.isRead());

        offerRecommendationViewModel.setCity(offer.getCity());
        offerRecommendationViewModel.setJourney(labelCreator.getJourney(offer));
        offerRecommendationViewModel.setSalary(salaryFormatter.getSalary(offer.getSalary()));
        // The application count must be non-null, since `toString` is called on it directly.
        offerRecommendationViewModel.setNumApplications(offer.getApplications().toString());
        offerRecommendationViewModel.setProvinceName(offer.getProvince());

        Author author = offer.getAuthor();
        // When there is no author, company and logo are left at whatever the new view model starts
        // with.
        if (author != null) {
            offerRecommendationViewModel.setCompany(author.getName());
            offerRecommendationViewModel.setLogoUrl(author.getLogoUrl());
        }

        offerRecommendationViewModel.setApplicated(offer.isApplicated());

        // The threshold is the current time minus 24 hours, in epoch milliseconds. An offer
        // updated 30 hours ago gives true and one updated 10 hours ago gives false, so the same
        // offer can flip to true if it is converted again later.
        long yesterday = DateTime.now().minusHours(24).getMillis();
        offerRecommendationViewModel.setBeforeYesterday(offer.getUpdated().getTime() < yesterday);

        return offerRecommendationViewModel;
    }
}
