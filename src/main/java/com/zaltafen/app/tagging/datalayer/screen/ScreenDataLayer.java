/*
 * Wraps a ScreenVariablesModel and flattens it into the string map returned to DataLayerComponent
 * callers. The keys are the same constants that the model's @SerializedName annotations use for
 * the JSON asset.
 */
package com.zaltafen.app.tagging.datalayer.screen;

import android.support.annotation.NonNull;

import com.zaltafen.app.tagging.datalayer.DataLayerComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ScreenDataLayer implements DataLayerComponent {

    public static final String PARAMETER_SECTION                = "es_sch_section";
    public static final String PARAMETER_CHAPTER_LEVEL_1        = "es_sch_chapter_level1";
    public static final String PARAMETER_CHAPTER_LEVEL_2        = "es_sch_chapter_level2";
    public static final String PARAMETER_CHAPTER_LEVEL_3        = "es_sch_chapter_level3";
    /**
     * Only screen data carries this fifth key; the other four match ClickDataLayer.
     */
    public static final String PARAMETER_CONTENT_GROUPING       = "es_sch_content_grouping";


    private final ScreenVariablesModel screenVariablesModel;

    public ScreenDataLayer(final ScreenVariablesModel screenVariablesModel) {
        this.screenVariablesModel = screenVariablesModel;
    }

    public ScreenVariablesModel getModel() {
        return screenVariablesModel;
    }

    @NonNull
    @Override
    public Map<String, String> asMap() {
        // Null fields are kept as null values because HashMap accepts them, so the result always
        // has five keys.
        final HashMap<String, String> dataMap = new HashMap<>();

        dataMap.put(ScreenDataLayer.PARAMETER_SECTION, screenVariablesModel.getSection());
        dataMap.put(ScreenDataLayer.PARAMETER_CHAPTER_LEVEL_1, screenVariablesModel.getChapterLevel1());
        dataMap.put(ScreenDataLayer.PARAMETER_CHAPTER_LEVEL_2, screenVariablesModel.getChapterLevel2());
        dataMap.put(ScreenDataLayer.PARAMETER_CHAPTER_LEVEL_3, screenVariablesModel.getChapterLevel3());
        dataMap.put(ScreenDataLayer.PARAMETER_CONTENT_GROUPING, screenVariablesModel.getContentGrouping());

        // The wrapper refuses put and remove, so callers cannot alter the map. Each call builds a
        // fresh one.
        return Collections.unmodifiableMap(dataMap);
    }

}
