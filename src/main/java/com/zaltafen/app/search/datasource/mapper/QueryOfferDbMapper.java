/*
 * Converts a saved search between the domain QueryOffer and the SearchDbModel row in both
 * directions. update writes the query's fields onto an existing row and stamps it with the current
 * time. convert(QueryOffer) applies update to a fresh row. convert(SearchDbModel) rebuilds a
 * QueryOffer from a row but does not read lastSynchronization back.
 */
package com.zaltafen.app.search.datasource.mapper;

import com.zaltafen.app.search.datasource.dao.model.SearchDbModel;
import com.zaltafen.app.search.domain.model.QueryOffer;

import java.util.Date;

public class QueryOfferDbMapper {

    /** Takes an existing search, updates its fields and
     *  returns it updated.
     * */
    public SearchDbModel update(SearchDbModel search, QueryOffer queryOffer){
        // The keyword is stored lowercased, and a null keyword is stored as "", so searches that
        // differ only in case land on the same stored keyword.
        search.setKeyword(queryOffer.getKeyword() == null ? "" : queryOffer.getKeyword().toLowerCase());
        search.setCategory(queryOffer.getCategory());
        search.setCategoryName(queryOffer.getCategoryName());
        // The int ids are stored as decimal strings, so categoryId 12 becomes "12". The reverse
        // convert parses them back with Integer.valueOf.
        search.setCategoryId(String.valueOf(queryOffer.getCategoryId()));
        search.setProvince(queryOffer.getProvince());
        search.setProvinceName(queryOffer.getProvinceName());
        search.setProvinceId(String.valueOf(queryOffer.getProvinceId()));
        search.setUsages(queryOffer.getUsages());
        search.setFirstSearch(queryOffer.getFirstSearch());
        search.setLastSearch(queryOffer.getLastSearch());
        search.setPage(queryOffer.getPage());
        // The domain id is kept as savedSearchId, and maxPublishedDate is kept as boundaryDate.
        // The reverse convert maps both back.
        search.setSavedSearchId(queryOffer.getId());
        search.setBoundaryDate(queryOffer.getMaxPublishedDate());
        // The sync timestamp comes from the clock when this method runs, not from the query, so
        // each update refreshes it.
        search.setLastSynchronization(new Date());
        return search;
    }

    public SearchDbModel convert(QueryOffer queryOffer) {
        return update(new SearchDbModel(), queryOffer);
    }

    public QueryOffer convert(SearchDbModel searchDbModel) {
        QueryOffer queryOffer = new QueryOffer();
        queryOffer.setKeyword(searchDbModel.getKeyword() == null ? "" : searchDbModel.getKeyword().toLowerCase());
        queryOffer.setProvince(searchDbModel.getProvince());
        queryOffer.setProvinceName(searchDbModel.getProvinceName());
        // Integer.valueOf throws NumberFormatException if the stored id is null or not a decimal
        // integer. A row written by update holds something like "12", which parses back to 12.
        queryOffer.setProvinceId(Integer.valueOf(searchDbModel.getProvinceId()));
        queryOffer.setCategory(searchDbModel.getCategory());
        queryOffer.setCategoryName(searchDbModel.getCategoryName());
        queryOffer.setCategoryId(Integer.valueOf(searchDbModel.getCategoryId()));
        queryOffer.setUsages(searchDbModel.getUsages());
        queryOffer.setFirstSearch(searchDbModel.getFirstSearch());
        queryOffer.setLastSearch(searchDbModel.getLastSearch());
        queryOffer.setPage(searchDbModel.getPage());
        queryOffer.setId(searchDbModel.getSavedSearchId());
        queryOffer.setMaxPublishedDate(searchDbModel.getBoundaryDate());
        return queryOffer;
    }
}
