/*
 * Receives the province id resolved for a location once the lookup finishes.
 */
package com.zaltafen.app.search.domain.callback;

public interface GetProvinceFromLocationCallback {
    void getProvinceComplete(String provinceID);
}
