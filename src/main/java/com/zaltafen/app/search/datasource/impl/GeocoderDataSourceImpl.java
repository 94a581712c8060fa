/*
 * Resolves a device location to a province name and caches results in memory, keyed by latitude
 * and longitude. A lookup checks three sources in turn: an exact key match, then any cached point
 * within 1000 m, then the platform Geocoder using the selected country's locale. Only a successful
 * Geocoder answer is added to the cache. Any failure yields null and leaves the cache unchanged.
 */
package com.zaltafen.app.search.datasource.impl;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.search.datasource.GeocoderDataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class GeocoderDataSourceImpl implements GeocoderDataSource {

    private Context context;
    /**
     * Keys look like "40.4,-3.7". Entries are only ever added, and the map is not synchronized.
     */
    private Map<String, String> cachedProvinces;

    public GeocoderDataSourceImpl(Context context){
        this.context = context;
        this.cachedProvinces = new HashMap<String, String>();
    }

    @Override
    public String getProvince (Location deviceLocation) throws IOException {
        String province;
        if (deviceLocation == null){
            province = null;
        }else{
            if(cachedProvinces.containsKey(getLocationKey(deviceLocation))) {
                province = cachedProvinces.get(getLocationKey(deviceLocation));
            } else{
                province = getCachedProvinceNear(deviceLocation);
                if(province == null) {
                    // The cast requires the injected context to be the BaseApplication instance.
                    Locale locale = ((BaseApplication) context).getCountrySelected().getLocale();
                    Geocoder geocoder = new Geocoder(context, locale);
                    try {
                        List<Address> addresses = geocoder.getFromLocation(deviceLocation.getLatitude(), deviceLocation.getLongitude(), 1);
                        // If the Geocoder returns an empty list, get(0) throws. The catch below
                        // turns that into null, and nothing is cached.
                        province = addresses.get(0).getSubAdminArea();
                        cachedProvinces.put(getLocationKey(deviceLocation), province);
                    } catch (Exception ioException) {
                        province = null;
                    }
                }
            }
        }
        return province;
    }

    private String getLocationKey(Location location) {
        return location!=null?location.getLatitude()+","+location.getLongitude():"";
    }

    /**
     * Reverses getLocationKey by splitting on the comma. The provider name only labels the
     * temporary Location.
     */
    private Location getLocationFromKey(String key) {
        Location location = new Location("aux");
        StringTokenizer st = new StringTokenizer(key, ",");
        location.setLatitude(Double.valueOf(st.nextToken()));
        location.setLongitude(Double.valueOf(st.nextToken()));
        return location;
    }

    private String getCachedProvinceNear(Location deviceLocation) {
        String province = null;
        // HashMap iteration order is unspecified, so when several cached points lie within range,
        // the one chosen is arbitrary.
        for(String locationKey: cachedProvinces.keySet()) {
            Location loc = getLocationFromKey(locationKey);
            // distanceTo returns metres, so 1000 is the 1 km radius.
            if(loc.distanceTo(deviceLocation)<1000) { //Less than 1Km away from cache point
                province = cachedProvinces.get(locationKey);
                break;
            }
        }
        return province;
    }

}
