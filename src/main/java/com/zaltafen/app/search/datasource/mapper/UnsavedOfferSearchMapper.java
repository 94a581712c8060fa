/*
 * Builds a Queries holder from an API response of recent searches. The public convert parses the
 * response's boundary date once and passes that Date to each item. Each item then takes only the
 * first category and province, lowercases the keyword, parses its last-use date and is reset to
 * page 1. Dates that are null or fail to parse become null instead of stopping the conversion.
 */
package com.zaltafen.app.search.datasource.mapper;

import com.google.common.base.Optional;
import com.zaltafen.app.base.datasource.api.model.PullDownApiModel;
import com.zaltafen.app.search.datasource.api.model.OfferSearchApiModel;
import com.zaltafen.app.search.datasource.api.model.UnsavedOfferSearchApiResponseModel;
import com.zaltafen.app.search.domain.model.Queries;
import com.zaltafen.app.search.domain.model.QueryOffer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.collections4.CollectionUtils;

import timber.log.Timber;

public class UnsavedOfferSearchMapper {

    /**
     * Every date string goes through this one injected formatter, the one bound under the
     * "zulu_with_millis" name.
     */
    private final SimpleDateFormat simpleDateFormat;

    @Inject
    public UnsavedOfferSearchMapper(@Named("zulu_with_millis") SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    /**
     * Never returns null. A null response yields a Queries with an empty list and a null tracy
     * zone.
     */
    public Queries convert(UnsavedOfferSearchApiResponseModel lastSearchesApiModel) {
        Queries queries = new Queries();
        List<QueryOffer> queryList = new ArrayList<>();
        // The list is attached before it is filled, so the items added below appear in the
        // returned holder.
        queries.setQueryOfferList(queryList);

        if (lastSearchesApiModel != null) {
            // If the response has a null search list, it is treated as empty, so the holder still
            // gets an empty list.
            List<OfferSearchApiModel> offerSearchList = Optional.fromNullable(lastSearchesApiModel.getOfferSearchList()).or(emptyList());
            // The boundary date is parsed once, and every converted item shares this same Date
            // instance, or null.
            Date boundaryDate = getDate(lastSearchesApiModel.getBoundaryDate()).orNull();
            for (OfferSearchApiModel offerSearchApiModel : offerSearchList) {
                queryList.add(convert(offerSearchApiModel, boundaryDate));
            }
            queries.setTracyZone(lastSearchesApiModel.getTracyZone());
        }

        return queries;
    }

    private QueryOffer convert(OfferSearchApiModel lastSearchApiModel, Date boundaryDate) {
        QueryOffer lastSearch = new QueryOffer();
        lastSearch.setId(lastSearchApiModel.getId());
        lastSearch.setNewOffersFromAlert(lastSearchApiModel.getNewResults());
        setCategoryFields(lastSearch, lastSearchApiModel.getCategories());
        setProvinceFields(lastSearch, lastSearchApiModel.getProvinces());
        // A null query string becomes "" before lowercasing, which avoids a NullPointerException
        // from toLowerCase.
        lastSearch.setKeyword(Optional.fromNullable(lastSearchApiModel.getQ()).or("").toLowerCase());
        lastSearch.setLastSearch(getDate(lastSearchApiModel.getLastUse()).orNull());
        lastSearch.setMaxPublishedDate(boundaryDate);
        // Every converted search starts on the first page, whatever page it was on before.
        lastSearch.setPage(1);

        return lastSearch;
    }

    private void setCategoryFields(QueryOffer lastSearch, List<PullDownApiModel> categories) {
        // Only the first category is kept. A null or empty list gives "-", which is the same value
        // as QueryOffer.EMPTY_CATEGORY, so getFiltersUsed does not count it.
        if (CollectionUtils.isNotEmpty(categories)) {
            PullDownApiModel firstCategory = categories.iterator().next();
            lastSearch.setCategory(firstCategory.getKey());
            lastSearch.setCategoryId(firstCategory.getId());
            lastSearch.setCategoryName(firstCategory.getValue());
        } else {
            lastSearch.setCategory("-");
            lastSearch.setCategoryName("");
            lastSearch.setCategoryId(0);
        }
    }

    private void setProvinceFields(QueryOffer lastSearch, List<PullDownApiModel> provinces) {
        if (CollectionUtils.isNotEmpty(provinces)) {
            // The flag records that more than one province was sent, even though only the first
            // one is stored. With three provinces the flag is true and province holds the first
            // key. The empty branch leaves the flag at its default, false.
            lastSearch.setMultiProvince(isMultiProvince(provinces));
            PullDownApiModel firstProvince = provinces.iterator().next();
            lastSearch.setProvince(firstProvince.getKey());
            lastSearch.setProvinceId(firstProvince.getId());
            lastSearch.setProvinceName(firstProvince.getValue());
        } else {
            lastSearch.setProvince("-");
            lastSearch.setProvinceName("");
            lastSearch.setProvinceId(0);
        }
    }

    private boolean isMultiProvince(List<PullDownApiModel> provinces) {
        return provinces.size() > 1;
    }

    /**
     * A null string gives absent without logging. A string the formatter rejects is logged and
     * also gives absent, so callers see both cases as null.
     */
    private Optional<Date> getDate(String dateToParse) {
        if (dateToParse == null) {
            return Optional.absent();
        }
        Optional<Date> date;

        try {
            date = Optional.of(simpleDateFormat.parse(dateToParse));
        } catch (ParseException e) {
            Timber.e(e, "Error parsing date %s", dateToParse);
            date = Optional.absent();
        }

        return date;
    }

    private List<OfferSearchApiModel> emptyList() {
        return Collections.emptyList();
    }
}
