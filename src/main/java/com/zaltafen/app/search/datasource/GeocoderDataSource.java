/*
 * Looks up the province for a device location; lookups may throw IOException.
 */
package com.zaltafen.app.search.datasource;

import android.location.Location;

import java.io.IOException;

public interface GeocoderDataSource {
    String getProvince(Location location) throws IOException;
}
