/*
 * ORMLite mapping for the offersBySearch table, where each row pairs one offer id with one search
 * id.
 */
package com.zaltafen.app.search.datasource.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "offersBySearch")
public class OfferBySearchDbModel {

    /**
     * These constants equal the field names, which ORMLite uses as default column names, so they
     * can name the columns in queries.
     */
    public static final String OFFER_ID = "offerId";
    public static final String SEARCH_ID = "searchId";

    @DatabaseField
    private String offerId;
    
    @DatabaseField
    private long searchId;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public long getSearchId() {
        return searchId;
    }

    public void setSearchId(long searchId) {
        this.searchId = searchId;
    }
}
