/*
 * Looks up analytics variables for a screen or a click by loading JSON assets lazily into maps
 * keyed by data layer name. Each getter parses its own asset with Gson on first use and keeps the
 * resulting map in a field, so later lookups are plain map reads. The two maps are independent and
 * fill in whichever order the getters are first called.
 */
package com.zaltafen.app.tagging.datalayer;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltafen.app.base.utils.AssetsReader;
import com.zaltafen.app.tagging.datalayer.click.ClickName;
import com.zaltafen.app.tagging.datalayer.click.ClickVariablesModel;
import com.zaltafen.app.tagging.datalayer.screen.ScreenName;
import com.zaltafen.app.tagging.datalayer.screen.ScreenVariablesModel;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataLayerVariablesProvider {

    private final Gson gson;
    private final AssetsReader assetsReader;

    /**
     * An empty map means the asset is not loaded yet. An asset that parses to an empty map keeps
     * this condition true, so it is read and parsed again on every call.
     */
    private Map<String, ScreenVariablesModel> jsonModels = Collections.emptyMap();
    private Map<String, ClickVariablesModel>  clickJsonModels   = Collections.emptyMap();

    @Inject public DataLayerVariablesProvider(final Gson gson, final AssetsReader assetsReader) {
        this.gson = gson;
        this.assetsReader = assetsReader;
    }

    @Nullable
    public ScreenVariablesModel getScreenVariables(final ScreenName screenName) {
        if (jsonModels.isEmpty()) {
            final String json = assetsReader.readFileAsString("screen_datalayer.json");
            jsonModels = parseJson(json);
        }

        // Null when the screen's data layer name has no entry in the asset.
        return jsonModels.get(screenName.getDataLayerName());
    }

    @Nullable
    public ClickVariablesModel getClickModel(final ClickName clickName) {
        if (clickJsonModels.isEmpty()) {
            final String json = assetsReader.readFileAsString("click_datalayer.json");
            clickJsonModels = parseClickJson(json);
        }

        return clickJsonModels.get(clickName.getDataLayerName());
    }

    private Map<String, ScreenVariablesModel> parseJson(final String json) {
        // The anonymous TypeToken subclass keeps the generic map type, so Gson builds
        // ScreenVariablesModel values rather than plain maps.
        final Type gsonType = new TypeToken<Map<String, ScreenVariablesModel>>() {}.getType();
        return gson.fromJson(json, gsonType);
    }

    private Map<String, ClickVariablesModel> parseClickJson(final String json) {
        final Type gsonType = new TypeToken<Map<String, ClickVariablesModel>>() {}.getType();
        return gson.fromJson(json, gsonType);
    }
}
