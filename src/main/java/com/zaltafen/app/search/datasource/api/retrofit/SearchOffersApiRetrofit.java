/*
 * Turns a QueryOffer into a flat map of query parameters plus a separately encoded keyword, then
 * sends them to one of two RestApi search calls, chosen by login state. Missing province and
 * category become "-", the page size defaults to 20, and date bounds are formatted with the
 * injected "zulu" formatter. Selected filters are written as comma-joined option keys. A bold-only
 * query then overrides the page size. Deleting a saved search is passed straight to RestApi.
 */
package com.zaltafen.app.search.datasource.api.retrofit;

import android.text.TextUtils;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.offerlist.view.model.FiltersViewModel;
import com.zaltafen.app.search.datasource.api.SearchOffersApi;
import com.zaltafen.app.search.datasource.api.model.OffersSearchResultApiModel;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.QueryOffer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class SearchOffersApiRetrofit implements SearchOffersApi {

    private static final Integer MAX_BOLDS_PER_PAGE = 2;
    private final SimpleDateFormat simpleDateFormat;
    private final RestApi restApi;

    @Inject public SearchOffersApiRetrofit(RestApi restApi, @Named("zulu") SimpleDateFormat simpleDateFormat) {
        this.restApi = restApi;
        this.simpleDateFormat = simpleDateFormat;
    }

    @Override
    public OffersSearchResultApiModel search(QueryOffer queryOffer, Date publishedMin, Date publishedMax, Long id, boolean isLogged) {

        Map<String, String> queryMap = new HashMap<>();
        // The id argument only decides whether the entry is added; the value written is taken from
        // queryOffer.getId().
        if(id!=null){
            queryMap.put("savedSearchId", String.valueOf(queryOffer.getId()));
        }
        if (!StringUtils.isNullOrEmpty(queryOffer.getZonaTracy())) {
            queryMap.put("zonaTracy",String.valueOf(queryOffer.getZonaTracy()));
        }

        String keyword = queryOffer.getKeyword();
        String query = null;
        // A null or empty keyword leaves query null, so the search runs with no keyword argument.
        if (!TextUtils.isEmpty(keyword)) {
            try {
                // "+" is first replaced by "%2b", and URLEncoder then escapes the "%", so "a+b" is
                // sent as "a%252b". Spaces become "+".
                query = URLEncoder.encode(keyword.replace("+", "%2b"), "ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                // If the charset is rejected, the raw, unencoded keyword is sent instead.
                query = keyword;
                Timber.e(e, "Unsupported encoding for \"%s\"", query);
            }
        }

        if (!StringUtils.isNullOrEmpty(queryOffer.getProvince())) {
            queryMap.put("province",queryOffer.getProvince());
        }else{
            queryMap.put("province","-");
        }

        if (!StringUtils.isNullOrEmpty(queryOffer.getCategory())) {
            queryMap.put("category",queryOffer.getCategory());
        }else{
            queryMap.put("category","-");
        }
        // The page size is fixed at 20 here, but the bold-only branch below replaces it, so that
        // branch must stay after this line.
        queryMap.put("maxResults", String.valueOf(20));
        queryMap.put("order", "updated-desc");

        if (publishedMin != null) {
            // format(Object) accepts a Number as epoch milliseconds, so the Long produces the same
            // string as formatting the Date itself.
            queryMap.put("publishedMin",simpleDateFormat.format(Long.valueOf(publishedMin.getTime())));
        }
        if (publishedMax != null) {
            queryMap.put("publishedMax",simpleDateFormat.format(Long.valueOf(publishedMax.getTime())));
        }

        if (queryOffer.getPage() != null) {
            queryMap.put("page",queryOffer.getPage().toString());
        }

        if (queryOffer.isRetrieveFacets() != null) {
            queryMap.put("facets",queryOffer.isRetrieveFacets().toString());
        }

        if (queryOffer.getFilters() != null && !queryOffer.getFilters().isEmpty()) {
            for (FilterSelected filter : queryOffer.getFilters()) {
                // Filters flagged as "all" add no parameter, so the server receives no restriction
                // for that filter type.
                if (!filter.isAll()) {
                    String value = "";
                    for(FiltersViewModel.FilterOptions filterOption: filter.getOptions()) {
                        value += filterOption.getKey() + ",";
                    }
                    // For option keys "a" and "b", value is "a,b," and trimming at index 3 gives
                    // "a,b". With no options the index is -1 and "-" is sent. A later filter of
                    // the same type overwrites the earlier entry.
                    int index = value.length() - 1;
                    if(index < 0) {
                        value = "-";
                    } else {
                        value = value.substring(0, index);
                    }
                    queryMap.put(filter.getFilterType().getKey(),value);
                }
            }
        }

        if(queryOffer.isOnlyBold()) {
            // Bold-only queries are limited to MAX_BOLDS_PER_PAGE (2) results per page and add
            // emph=bold.
            queryMap.put("maxResults", MAX_BOLDS_PER_PAGE.toString());
            queryMap.put("emph", "bold");
        }

        OffersSearchResultApiModel offersSearchResultApiModel;
        // Logged-in users go to a separate endpoint, which receives the same map and keyword.
        if(!isLogged){
			offersSearchResultApiModel =  restApi.searchOffers(queryMap,query);
        }else{
			offersSearchResultApiModel =  restApi.searchUserLoggedOffers(queryMap,query);
		}
        return offersSearchResultApiModel;
    }

    @Override
    public void delete(long id) {
       restApi.deleteSearch(id);
    }
}
