/*
 * Declares a single call that fetches a requested number of recent unsaved searches as one
 * response model.
 */
package com.zaltafen.app.search.datasource.api;

import com.zaltafen.app.search.datasource.api.model.UnsavedOfferSearchApiResponseModel;

public interface UnsavedSearchApi {

    UnsavedOfferSearchApiResponseModel retrieveLastSearches(Integer numberSearches);

}
