/*
 * Receives the province id that was resolved from a location.
 */
package com.zaltafen.app.search.domain.callback;

public interface ObtainProvinceFromLocationCallback {

    void obtainProvinceComplete(String provinceId);
}
