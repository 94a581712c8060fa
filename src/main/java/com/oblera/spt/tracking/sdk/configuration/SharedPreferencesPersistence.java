/*
 * Backs the persistence primitives with one private SharedPreferences file, so every instance,
 * whatever Context it was built from, reads and writes the same stored settings. A missing string
 * reads as null and a missing long as 0.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

public final class SharedPreferencesPersistence extends AbstractPersistence {

    private SharedPreferences prefs;

    public SharedPreferencesPersistence(Context context) {
        this.prefs = context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    @Override
    protected String readString(String key) {
        return this.prefs.getString(key, null);
    }

    @Override
    public void storeString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following read already sees the value; a null value removes the key.
        editor.apply();
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Removes every key in the file, including config and environment id, unlike
        // clearUserRelatedSettings.
        editor.clear().apply();
    }

    public void registerEventTrackerJWEListener(SPTEventTrackerJWEListener listener) {
        // SharedPreferences holds listeners only weakly, so the caller must keep its own reference
        // for callbacks to keep arriving.
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterEventTrackerJWEListener(SPTEventTrackerJWEListener listener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected long readLong(String key) {
        return this.prefs.getLong(key, 0);
    }

    @Override
    protected void storeLong(String key, long timestamp) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, timestamp);
        editor.apply();
    }
}
