/*
 * Wraps a list of brand ad records with a total count; this class never assigns either field.
 */
package com.zaltafen.app.listoffers.datasource.api.model;

import java.util.List;

public class BrandAdListApiDataModel {
    List<BrandAdDataModel> logos;
    int totalLogos;

    public List<BrandAdDataModel> getLogos() {
        return logos;
    }

    public int getTotalLogos() {
        return totalLogos;
    }
}
