package com.zaltafen.app.offerlist.datasource;

import com.zaltafen.app.offerlist.domain.model.BrandAd;

/**
 * Source of a single brand ad to show in the offer list; the returned ad may be null when none is
 * available.
 */
public interface BrandAdDataSource {

    /**
     * Get the ad with the proper logo URL.
     *
     * @return the add to be displayed.
     */
    BrandAd getAd();

}
