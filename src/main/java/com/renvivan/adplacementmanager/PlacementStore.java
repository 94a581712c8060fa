/*
 * Resolves an ad placement id for a query. find maps the device width to a dimension, loads the
 * placements JSON for the query's site via loadPlacements, looks up the section map for the view
 * and breakpoint, and returns the first section key that has an id. loadPlacements reads through a
 * cache shared by every instance. When loading or parsing fails it substitutes an empty
 * PlacementsJSON, so find only ever sees a missing section map, never a null document.
 */
package com.renvivan.adplacementmanager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvivan.adplacementmanager.cache.SimpleCache;
import com.renvivan.adplacementmanager.json.PlacementsJSON;
import com.renvivan.adplacementmanager.json.SectionMapJSON;
import com.renvivan.adplacementmanager.json.loader.JsonLoader;
import com.renvivan.adplacementmanager.json.loader.UrlJsonLoader;
import com.renvivan.adplacementmanager.model.PlacementDimension;
import com.renvivan.adplacementmanager.model.PlacementQuery;
import com.renvivan.adplacementmanager.model.PlacementResult;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PlacementStore {

    private final static Logger LOG = Logger.getLogger(PlacementStore.class.getName());

    private final static JsonLoader DEFAULT_JSON_LOADER = new UrlJsonLoader();
    private final static Type TYPE_TOKEN = new TypeToken<PlacementsJSON>() {
    }.getType();
    /**
     * Static, so every PlacementStore shares cached documents keyed by site, each kept for 10
     * minutes after its last read.
     */
    private final static SimpleCache<PlacementsJSON> PLACEMENTS_CACHE = new SimpleCache<>(
            TimeUnit.MINUTES.toMillis(10)
    );

    private final Context context;
    private final JsonLoader jsonLoader;

    PlacementStore(Context context, JsonLoader jsonLoader) {
        this.context = context;
        // A null loader falls back to the URL loader, so jsonLoader is never null.
        this.jsonLoader = (jsonLoader == null ? DEFAULT_JSON_LOADER : jsonLoader);
    }

    PlacementStore(Context context) {
        this(context, DEFAULT_JSON_LOADER);
    }

    public PlacementResult find(PlacementQuery placementQuery) {
        PlacementResult result = null;

        if (placementQuery != null && placementQuery.getPlacementConfiguration() != null) {
            final PlacementDimension placementDimension =
                    PlacementDimension.fromDeviceWidth(placementQuery.getDeviceWidth());

            // A null dimension means the width matched no breakpoint, and the result stays null.
            if (placementDimension != null) {
                final PlacementsJSON placementsJSON =
                        loadPlacements(placementQuery.getPlacementConfiguration().getSite());
                final SectionMapJSON sectionMapJSON = placementsJSON.getByJsonKey(
                        placementQuery.getPlacementConfiguration().getView(),
                        placementDimension.getBreakpointName()
                );

                if (sectionMapJSON != null) {
                    // Keys are tried in the order getKeys returns them; the first key with a
                    // non-null id wins, and later keys are ignored.
                    for (String key : placementQuery.getPlacementConfiguration().getSection().getKeys()) {
                        final String placementId = sectionMapJSON.get(key);
                        if (placementId != null) {
                            result = new PlacementResult(placementId, placementDimension);
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Package-private, and it returns a non-null PlacementsJSON on every path.
     */
    PlacementsJSON loadPlacements(String site) {
        PlacementsJSON result = PLACEMENTS_CACHE.getValue(site);

        if (result == null) {
            try {
                final String placementsJsonString = jsonLoader.loadJSON(context, site);

                // Blank or null responses are neither parsed nor cached, so the next call for that
                // site loads again.
                if (placementsJsonString != null && !placementsJsonString.trim().isEmpty()) {
                    final Gson gson = new Gson();

                    result = gson.fromJson(placementsJsonString, TYPE_TOKEN);
                    if (result != null) {
                        // Only a successful parse is cached; failures and the empty fallback below
                        // are not, so a failing site is retried on every call.
                        PLACEMENTS_CACHE.putValue(site, result);
                    }
                }
            } catch (Exception e) {
                LOG.log(Level.SEVERE, "Error loading placements for: " + site, e);
            }
        }

        if (result == null) {
            result = new PlacementsJSON();
        }

        return result;
    }

}
