/*
 * Converts a list of campaign logos into one OfferFourLogosBrandAdsItem holding a view model per
 * logo, in input order. Every view model carries the given search id and the FOUR_LOGOS location.
 */
package com.zaltafen.app.offerlist.view.mapper;

import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.offerlist.view.model.OfferFourLogosBrandAdsItem;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfferFourLogosBrandAdsMapper {

    @Inject
    public OfferFourLogosBrandAdsMapper() {
    }

    /**
     * The list length is not checked: three logos give three view models, and an empty list gives
     * an item with an empty list.
     */
    public OfferFourLogosBrandAdsItem convert(List<CampaignLogo> campaignLogosList, String idSearch) {
        List<OfferLogoBrandAdViewModel> offerLogoBrandAdsList = new ArrayList<>();
        for (CampaignLogo campaignLogo : campaignLogosList) {
            offerLogoBrandAdsList.add(buildItem(idSearch, campaignLogo));
        }
        return new OfferFourLogosBrandAdsItem(offerLogoBrandAdsList);
    }

    /**
     * Used when there is no search, leaving the search id null in every view model.
     */
    public OfferFourLogosBrandAdsItem convert(List<CampaignLogo> campaignLogosList) {
        return convert(campaignLogosList, null);
    }

    /**
     * Unlike the single logo mapper, this leaves the image URL, title and description unset.
     */
    private OfferLogoBrandAdViewModel buildItem(String idSearch, CampaignLogo campaignLogo) {
        return OfferLogoBrandAdViewModel.builder()
                .name(campaignLogo.getName())
                .logoURL(campaignLogo.getLogoURL())
                .link(campaignLogo.getLink())
                .idSearch(idSearch)
                .segmentationMatching(campaignLogo.getCampaignSegmentationMatching())
                .location(CampaignLogo.Location.FOUR_LOGOS)
                .build();
    }

}
