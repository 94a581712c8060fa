/*
 * Wraps a ClickVariablesModel and flattens it into the string map that DataLayerComponent callers
 * receive. It uses the four key constants that the model's @SerializedName annotations also use,
 * so the output keys match the JSON asset keys.
 */
package com.zaltafen.app.tagging.datalayer.click;

import android.support.annotation.NonNull;

import com.zaltafen.app.tagging.datalayer.DataLayerComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClickDataLayer implements DataLayerComponent {

    /**
     * These are the same strings as the first four ScreenDataLayer keys, so clicks and screens
     * report under shared names.
     */
    public static final String PARAMETER_SECTION                = "es_sch_section";
    public static final String PARAMETER_CHAPTER_LEVEL_1        = "es_sch_chapter_level1";
    public static final String PARAMETER_CHAPTER_LEVEL_2        = "es_sch_chapter_level2";
    public static final String PARAMETER_CHAPTER_LEVEL_3        = "es_sch_chapter_level3";


    private final ClickVariablesModel screenVariablesModel;

    public ClickDataLayer(final ClickVariablesModel screenVariablesModel) {
        this.screenVariablesModel = screenVariablesModel;
    }

    public ClickVariablesModel getModel() {
        return screenVariablesModel;
    }

    @NonNull
    @Override
    public Map<String, String> asMap() {
        // HashMap accepts null values, so a field missing from the JSON ends up as a key mapped to
        // null instead of being left out.
        final HashMap<String, String> dataMap = new HashMap<>();

        dataMap.put(ClickDataLayer.PARAMETER_SECTION, screenVariablesModel.getSection());
        dataMap.put(ClickDataLayer.PARAMETER_CHAPTER_LEVEL_1, screenVariablesModel.getChapterLevel1());
        dataMap.put(ClickDataLayer.PARAMETER_CHAPTER_LEVEL_2, screenVariablesModel.getChapterLevel2());
        dataMap.put(ClickDataLayer.PARAMETER_CHAPTER_LEVEL_3, screenVariablesModel.getChapterLevel3());

        return Collections.unmodifiableMap(dataMap);
    }

}
