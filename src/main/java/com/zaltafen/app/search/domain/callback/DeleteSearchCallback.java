package com.zaltafen.app.search.domain.callback;

/**
 * Callback interface for deleting a search from the search list
 */
public interface DeleteSearchCallback {

	/**
	 * Called once the search has been removed; failures go to onError instead.
	 */
	void onDeleteComplete();

	void onError();
}
