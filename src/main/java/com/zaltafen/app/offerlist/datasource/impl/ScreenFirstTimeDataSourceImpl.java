/*
 * Tracks whether a screen key has been seen, storing the time it was marked seen in default shared
 * preferences under "prefFirstTime" plus the key, with an in-memory map in front of it.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zaltafen.app.offerlist.datasource.ScreenFirstTimeDataSource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScreenFirstTimeDataSourceImpl implements ScreenFirstTimeDataSource {

    private Map<String, Long> cache = new HashMap<>();
    private Context context;

    @Inject public ScreenFirstTimeDataSourceImpl(Context context) {
        this.context = context;
    }

    @Override public boolean isFirstTimeSeen(String artifactName) {

        Long lastTime = cache.get(artifactName);
        if (lastTime == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing preference gives -1, which is cached too, so -1 means not seen and later
            // checks skip the preference read.
            lastTime = prefs.getLong("prefFirstTime".concat(artifactName), -1);

            cache.put(artifactName, lastTime);
        }
        return lastTime == -1;
    }

    @Override public void setScreenSeen(String artifactName) {
        long now = System.currentTimeMillis();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously before the cache is updated, so both agree once this
        // returns.
        prefs.edit().putLong("prefFirstTime".concat(artifactName), now).commit();
        cache.put(artifactName, now);
    }
}
