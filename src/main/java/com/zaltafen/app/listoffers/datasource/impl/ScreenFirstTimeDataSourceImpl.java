/*
 * Records, per screen, when it was last marked as seen, storing epoch milliseconds in the default
 * shared preferences under a key built from the screen id. Reads check an in-memory map first and
 * fill it from preferences on a miss. setScreenSeen writes both the preferences and the map, so
 * the map matches what this instance wrote.
 */
package com.zaltafen.app.listoffers.datasource.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.listoffers.datasource.ScreenFirstTimeDataSource;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScreenFirstTimeDataSourceImpl implements ScreenFirstTimeDataSource {

    /**
     * Key prefix: a screen id of "home" is stored under "prefFirstTimehome".
     */
    private static final String PREF_FIRST_TIME = "prefFirstTime";

    /**
     * Preferences return this when no time is stored, and the cache keeps it to mean the screen
     * was never seen.
     */
    public static final long DEFAULT_VALUE = -1;

    private Context context;

    /**
     * The cache is per instance. An unseen screen is cached as DEFAULT_VALUE, so later calls on
     * this instance skip preferences until setScreenSeen replaces the entry.
     */
    private Map<String, Long> cache = new HashMap<>();

    @Inject
    public ScreenFirstTimeDataSourceImpl(@ForApplication Context context) {
        this.context = context;
    }

    @Override
    public boolean isFirstTimeSeen(String screenId) {
        Long lastTime = cache.get(screenId);
        if (lastTime == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            lastTime = prefs.getLong(PREF_FIRST_TIME.concat(screenId), DEFAULT_VALUE);
            cache.put(screenId, lastTime);
        }

        // Returns true only when no time was ever stored for this screen.
        return lastTime == DEFAULT_VALUE;
    }

    @Override
    public Date getLastTimeScreenSeen(String screenId) {
        Long lastTime = cache.get(screenId);
        if (lastTime == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            lastTime = prefs.getLong(PREF_FIRST_TIME.concat(screenId), DEFAULT_VALUE);
            cache.put(screenId, lastTime);
        }

        if (lastTime == DEFAULT_VALUE) {
            return null;
        }
        return new Date(lastTime);
    }

    @Override
    public boolean isLastTimeMoreThanAWeek(String screenId) {
        // The default of true covers a screen never seen, for which getLastTimeScreenSeen returns
        // null.
        boolean moreThanAWeek = true;

        Date lastTime = getLastTimeScreenSeen(screenId);
        if (lastTime != null) {
            GregorianCalendar nowGC = new GregorianCalendar();
            GregorianCalendar lastTimeGC = new GregorianCalendar();
            lastTimeGC.setTime(lastTime);
            // One week is added to the last time, and the result is true only once that point is
            // before now. For example, a screen seen 8 days ago gives true and one seen 6 days ago
            // gives false.
            lastTimeGC.add(GregorianCalendar.WEEK_OF_YEAR, 1);

            moreThanAWeek = lastTimeGC.before(nowGC);
        }

        return moreThanAWeek;
    }

    @Override
    public void setScreenSeen(String screenId) {
        long now = System.currentTimeMillis();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously and returns a success flag, which is ignored here; the cache
        // is updated either way.
        prefs.edit().putLong(PREF_FIRST_TIME.concat(screenId), now).commit();
        cache.put(screenId, now);
    }
}
