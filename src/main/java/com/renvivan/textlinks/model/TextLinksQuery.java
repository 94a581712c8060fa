/*
 * Immutable base for text-link queries: holds site, view and device width, and flattens a custom
 * key-value map once, at construction, into key=value pairs joined by &.
 */
package com.renvivan.textlinks.model;

import java.util.Map;

public abstract class TextLinksQuery {

    protected static final String EMPTY = "";
    protected static final String EQ = "=";
    protected static final String AMP = "&";
    private final String site;
    private final String view;
    private final Integer deviceWidth;
    private final String queryString;

    /**
     * A null site or view becomes an empty string; device width is kept as given, null included.
     */
    protected TextLinksQuery(String site, String view, Integer deviceWidthInDp, Map<String, ?> customQuery) {
        this.site = site == null? EMPTY : site;
        this.view = view == null? EMPTY : view;
        this.deviceWidth = deviceWidthInDp;
        this.queryString = generateQueryString(customQuery);
    }

    private String generateQueryString(Map<String, ?> customQuery) {
        String queryString;
        if (customQuery == null) {
            queryString = "";
        } else {
            StringBuilder queryStringBuilder = new StringBuilder();
            // Entries with a null or empty key are dropped, and a null value becomes an empty
            // string, so {a=1, b=null} gives a=1&b=. Pair order follows the map's iteration, and
            // nothing is encoded here.
            for (Map.Entry<String, ?> dataLayer : customQuery.entrySet()) {
                if (dataLayer.getKey() != null && !dataLayer.getKey().isEmpty()) {
                    queryStringBuilder.append(AMP);
                    queryStringBuilder.append(dataLayer.getKey()).append(EQ);
                    queryStringBuilder.append(dataLayer.getValue() == null ? EMPTY : dataLayer.getValue().toString());
                }
            }
            // Each pair is prefixed with &, so dropping the first character removes the leading
            // one; an empty builder yields an empty string.
            queryString = queryStringBuilder.length() > 0 ? queryStringBuilder.substring(1): "";
        }
        return queryString;
    }

    public String getSite() {
        return site;
    }

    public String getView() {
        return view;
    }

    public Integer getDeviceWidth() {
        return deviceWidth;
    }

    public String getQueryString() {
        return queryString;
    }
}
