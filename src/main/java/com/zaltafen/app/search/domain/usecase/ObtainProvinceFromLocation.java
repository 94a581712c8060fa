/*
 * Declares resolving an Android Location to a province, answered through a callback instead of
 * returned.
 */
package com.zaltafen.app.search.domain.usecase;

import android.location.Location;

import com.zaltafen.app.search.domain.callback.ObtainProvinceFromLocationCallback;

public interface ObtainProvinceFromLocation {

	void obtainProvince(Location location, ObtainProvinceFromLocationCallback callback);
}
