/*
 * Remembers the id of the offer most recently applied to under the single SharedPreferences key
 * "lastApplyOfferId". Adding overwrites any earlier id. Reading returns null when nothing is
 * stored or after removal. Writes use apply(), which updates the in-memory preferences at once and
 * persists them to disk in the background.
 */
package com.zaltafen.app.apply.datasource.sharedPreferences;

import android.content.SharedPreferences;

import com.zaltafen.app.apply.datasource.LastApplyDataSource;

public class LastApplyDataSourceSharedPreferences implements LastApplyDataSource {

    private final SharedPreferences sharedPrefs;

    public LastApplyDataSourceSharedPreferences(SharedPreferences sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public void addLastApply(String offerId) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("lastApplyOfferId", offerId);
        editor.apply();
    }

    @Override
    public String getLastApply() {
        return sharedPrefs.getString("lastApplyOfferId", null);
    }

    @Override
    public void removeLastApply() {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.remove("lastApplyOfferId");
        editor.apply();
    }

}
