package com.zaltafen.app.search.domain.callback;

import com.zaltafen.feature.search.domain.QueryOffer;

import java.util.List;

/**
 * Callback interface for getting the last common searches
 */
public interface LastCommonSearchesCallback {

	/**
	 * Triggered when the content is found
	 *
	 * @param lastCommonSearches The last common searches
	 */
	void lastCommonSearchesComplete( List<QueryOffer> lastCommonSearches );
}
