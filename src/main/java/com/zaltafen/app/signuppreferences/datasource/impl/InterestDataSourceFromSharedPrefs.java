/*
 * Keeps the interest string in SharedPreferences under the key prefInterest. Saving and clearing
 * use apply, so the disk write happens asynchronously while the in-memory value changes at once.
 */
package com.zaltafen.app.signuppreferences.datasource.impl;

import android.content.SharedPreferences;

import com.zaltafen.app.signuppreferences.datasource.InterestDataSource;

public class InterestDataSourceFromSharedPrefs implements InterestDataSource {

    private final SharedPreferences sharedPreferences;

    public InterestDataSourceFromSharedPrefs(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveInterest(String interest) {
        sharedPreferences.edit().putString("prefInterest", interest).apply();
    }

    @Override
    public String obtainInterest() {
        // Returns null when nothing has been saved or after clear.
        return sharedPreferences.getString("prefInterest", null);
    }

    public void clear() {
        sharedPreferences.edit().remove("prefInterest").apply();
    }

}
