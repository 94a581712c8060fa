package com.zaltafen.app.offerlist.datasource.api.model;

import java.util.List;

/**
 * JSON to domain model format: {@link com.zaltafen.app.offerlist.domain.model.BrandAd}
 */
public class BrandAdListApiDataModel {

    /**
     * May be null if the response has no logos field; the mapper receives it as is.
     */
    List<BrandAdDataModel> logos;

    public List<BrandAdDataModel> getLogos() {
        return logos;
    }
}
