/*
 * Starts an asynchronous lookup of a Location's province id, reported to the given callback.
 */
package com.zaltafen.app.search.domain.usercase;

import android.location.Location;

import com.zaltafen.app.search.domain.callback.GetProvinceFromLocationCallback;

public interface GetProvinceFromLocation {
    void getProvince(Location location, GetProvinceFromLocationCallback callback);
}
