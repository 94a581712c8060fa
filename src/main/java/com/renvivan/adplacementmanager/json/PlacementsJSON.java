/*
 * Map of section maps keyed as "view_breakpointName"; getByJsonKey joins the two parts with "_" to
 * build that key and returns null when the key is absent, e.g. "home" and "MINWIDTH" look up
 * "home_MINWIDTH".
 */
package com.renvivan.adplacementmanager.json;

import java.util.HashMap;

public class PlacementsJSON extends HashMap<String, SectionMapJSON> {
    public SectionMapJSON getByJsonKey(String view, String dimensionBreakpointName) {
        return this.get(view + "_" + dimensionBreakpointName);
    }
}
