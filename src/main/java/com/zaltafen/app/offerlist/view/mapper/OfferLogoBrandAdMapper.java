/*
 * Turns a list of campaign logos into a single-logo item built from only the first logo, with
 * every field copied and tagged with the SINGLE_LOGO location.
 */
package com.zaltafen.app.offerlist.view.mapper;

import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdItem;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;

import java.util.List;

import javax.inject.Inject;

public class OfferLogoBrandAdMapper {

    @Inject
    public OfferLogoBrandAdMapper() {
    }

    /**
     * Any logo after the first is ignored. An empty list still returns an item, but one wrapping
     * null, so whoever reads the item must handle a missing view model.
     */
    public OfferLogoBrandAdItem convert(List<CampaignLogo> campaignLogosList, String idSearch) {
        return campaignLogosList.isEmpty() ?
                new OfferLogoBrandAdItem(null) :
                new OfferLogoBrandAdItem(buildItem(idSearch, campaignLogosList.get(0)));
    }

    /**
     * Copies the image URL, title and description as well, which the four logos mapper leaves out.
     */
    private OfferLogoBrandAdViewModel buildItem(String idSearch, CampaignLogo campaignLogo) {
        return OfferLogoBrandAdViewModel.builder()
                .idSearch(idSearch)
                .name(campaignLogo.getName())
                .logoURL(campaignLogo.getLogoURL())
                .imageURL(campaignLogo.getImageURL())
                .link(campaignLogo.getLink())
                .title(campaignLogo.getTitle())
                .description(campaignLogo.getDescription())
                .segmentationMatching(campaignLogo.getCampaignSegmentationMatching())
                .location(CampaignLogo.Location.SINGLE_LOGO)
                .build();
    }

}
