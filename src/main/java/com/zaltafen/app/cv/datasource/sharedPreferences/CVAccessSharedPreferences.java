/*
 * Keeps a one-time first-access flag in the injected CV preferences: reading the flag uses it up,
 * and resetting removes the key so it counts as a first access again.
 */
package com.zaltafen.app.cv.datasource.sharedPreferences;

import android.content.SharedPreferences;

import com.zaltafen.app.cv.datasource.CVAccessDataSource;

import javax.inject.Inject;
import javax.inject.Named;

public class CVAccessSharedPreferences implements CVAccessDataSource {

  private final SharedPreferences cvPreferences;

  @Inject public CVAccessSharedPreferences(@Named("CV") SharedPreferences cvPreferences) {
    this.cvPreferences = cvPreferences;
  }

  @Override public boolean isFirstAccess() {
    // An absent key reads as true, so on fresh preferences the first call returns true and stores
    // false, and every later call returns false.
    boolean isFirstAccess = cvPreferences.getBoolean("firstAccess", true);

    if(isFirstAccess) {
      SharedPreferences.Editor editor = cvPreferences.edit();
      editor.putBoolean("firstAccess", false);
      editor.apply();
    }

    return isFirstAccess;
  }

  @Override public void resetFirstAccess() {
    cvPreferences.edit().remove("firstAccess").commit();
  }
}
