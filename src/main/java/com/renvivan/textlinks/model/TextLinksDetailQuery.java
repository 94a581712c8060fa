/*
 * Query for the detail view: fixes the view name to DETAIL and passes the other arguments through.
 */
package com.renvivan.textlinks.model;

import java.util.Map;

public class TextLinksDetailQuery extends TextLinksQuery {

    public TextLinksDetailQuery(String site, Integer deviceWidthInDp, Map<String, ?> datalayer) {
        super(site, "DETAIL", deviceWidthInDp, datalayer);
    }
}
