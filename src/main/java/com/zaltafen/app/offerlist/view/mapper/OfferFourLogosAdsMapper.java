/*
 * Converts a domain list of campaign logos into a four-slot ad view model, filling the slots in
 * list order. Each logo that is present becomes an item carrying its name, logo URL, link,
 * segmentation and the given search id. The one-argument form passes no search id.
 */
package com.zaltafen.app.offerlist.view.mapper;

import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.offerlist.domain.model.NextCampaignLogos;
import com.zaltafen.app.offerlist.view.model.OfferFourLogosAds;
import com.zaltafen.app.offerlist.view.model.OfferFourLogosAdsItem;

import java.util.List;

public class OfferFourLogosAdsMapper {

    public OfferFourLogosAds convert(NextCampaignLogos nextCampaignLogos, String idSearch) {
        OfferFourLogosAds result = new OfferFourLogosAds();

        List<CampaignLogo> logos = nextCampaignLogos.getLogos();

        // Slots are filled only while logos remain: with three logos, items 1 to 3 are set and
        // item 4 stays null. Logos past the fourth are ignored.
        if (logos.size() > 0) {
            CampaignLogo logo = logos.get(0);
            result.setItem1(buildItem(idSearch, logo));
        }

        if (logos.size() > 1) {
            CampaignLogo logo = logos.get(1);
            result.setItem2(buildItem(idSearch, logo));
        }

        if (logos.size() > 2) {
            CampaignLogo logo = logos.get(2);
            result.setItem3(buildItem(idSearch, logo));
        }

        if (logos.size() > 3) {
            CampaignLogo logo = logos.get(3);
            result.setItem4(buildItem(idSearch, logo));
        }

        return result;
    }

    public OfferFourLogosAds convert(NextCampaignLogos nextCampaignLogos) {
        // Items built through this overload get a null search id.
        return convert(nextCampaignLogos, null);
    }

    private OfferFourLogosAdsItem buildItem(String idSearch, CampaignLogo logo) {
        return OfferFourLogosAdsItem.builder()
                                    .name(logo.getName())
                                    .logoURL(logo.getLogoURL())
                                    .link(logo.getLink())
                                    .idSearch(idSearch)
                                    .segmentationMatching(logo.getCampaignSegmentationMatching())
                                    .build();
    }
}
