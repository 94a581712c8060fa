/*
 * Thin entry point that answers placement queries through a PlacementStore built for the given
 * Context, using the default URL-based JSON loader.
 */
package com.renvivan.adplacementmanager;

import android.content.Context;

import com.renvivan.adplacementmanager.model.PlacementQuery;
import com.renvivan.adplacementmanager.model.PlacementResult;

public class AdPlacementManager {

    private PlacementStore placementStore;

    public AdPlacementManager(Context context) {
        placementStore = new PlacementStore(context);
    }

    public PlacementResult getPlacementData(PlacementQuery placementQuery) {
        return placementStore.find(placementQuery);
    }

}
