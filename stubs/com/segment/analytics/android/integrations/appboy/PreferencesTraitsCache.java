// Stand-in for the Segment-Appboy integration's traits cache (not served): keeps the last traits as JSON in shared preferences.
package com.segment.analytics.android.integrations.appboy;

import android.content.Context;
import android.content.SharedPreferences;

import com.segment.analytics.Cartographer;
import com.segment.analytics.Traits;

import java.io.IOException;

public class PreferencesTraitsCache implements TraitsCache {
  private static final String KEY = "traits";
  private final Cartographer cartographer = new Cartographer.Builder().build();
  private final SharedPreferences preferences;

  public PreferencesTraitsCache(Context context) {
    preferences = context.getSharedPreferences("appboy-segment-traits-cache", Context.MODE_PRIVATE);
  }

  @Override public void save(Traits traits) {
    preferences.edit().putString(KEY, cartographer.toJson(traits)).apply();
  }

  @Override public Traits load() {
    Traits traits = new Traits();
    String json = preferences.getString(KEY, null);
    try {
      if (json != null) traits.putAll(cartographer.fromJson(json));
    } catch (IOException e) {
      clear();
    }
    return traits;
  }

  @Override public void clear() {
    preferences.edit().remove(KEY).apply();
  }
}
