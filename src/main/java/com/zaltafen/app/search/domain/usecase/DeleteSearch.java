/*
 * Declares deleting a search by code, reporting the outcome to a callback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.callback.DeleteSearchCallback;

public interface DeleteSearch {

    void delete(long searchOfferCode, DeleteSearchCallback callback);
}
