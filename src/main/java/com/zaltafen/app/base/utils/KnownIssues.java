/*
 * Detects device models with known radio button problems.
 */
package com.zaltafen.app.base.utils;

import android.os.Build;

import java.util.ArrayList;

public class KnownIssues {

    /**
     * Model and manufacturer are joined with no separator. The entries below are built the same
     * way so that an exact, case-sensitive string match works.
     */
    public static final String CURRENT_PHONE = Build.MODEL + Build.MANUFACTURER;

    public static boolean hasProblemsWithRadioButtons() {
        // The list is rebuilt on every call, and the result is true only when the current device
        // string equals one of the five entries.
        ArrayList<String> phonesWithProblems = new ArrayList<>();
        phonesWithProblems.add(Phones.SIII_MINI.getModel() + Phones.SIII_MINI.getManufacturer());
        phonesWithProblems.add(Phones.SAMSUNG_GALAXY_ACE.getModel() + Phones.SAMSUNG_GALAXY_ACE.getManufacturer());
        phonesWithProblems.add(Phones.SAMSUNG_GALAXY_TREND.getModel() + Phones.SAMSUNG_GALAXY_TREND.getManufacturer());
        phonesWithProblems.add(Phones.SAMSUNG_GALAXY_ACE_II.getModel() + Phones.SAMSUNG_GALAXY_ACE_II.getManufacturer());
        phonesWithProblems.add(Phones.MOTO_RAZR.getModel() + Phones.MOTO_RAZR.getManufacturer());
        return phonesWithProblems.contains(CURRENT_PHONE);
    }

}
