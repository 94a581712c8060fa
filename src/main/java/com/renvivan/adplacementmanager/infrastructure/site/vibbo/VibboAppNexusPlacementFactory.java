/*
 * Maps the web view parameters of a Vibbo page to an AppNexus placement page. Only page_type
 * "list" yields a result, so detail and all other page types come back empty. The category id
 * picks the category name, and category "107" also reads subcategory1_id to split travel from real
 * estate. Values come through nvl, which replaces absent or null entries with an empty string, so
 * the string switches never see null.
 */
package com.renvivan.adplacementmanager.infrastructure.site.vibbo;

import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Map;

/**
 * A class for building Vibbo placements page instances.
 *
 * This class extends the {@link AppNexusPlacementFactory}, specializing it for the Vibbo site.
 */
public class VibboAppNexusPlacementFactory extends AppNexusPlacementFactory {
    /**
     * Fixes the site to VIBBO, so callers supply only the publisher id.
     */
    public VibboAppNexusPlacementFactory(Integer publisherId) {
        super(publisherId, Site.VIBBO);
    }

    /**
     * Extracts the placement page information from the provided web view parameters map.
     *
     * @param parameters the web view parameters
     * @return a {@link Maybe} holding the extracted {@link PlacementPage}, if possible
     */
    @Override
    protected Maybe<PlacementPage> extractPlacementPage(Map<String, String> parameters) {
        // Stays empty unless both switches match. For example, category_id "110" or a missing
        // category_id returns Maybe.empty().
        Maybe<PlacementPage> placementPage = Maybe.empty();

        String pageType = nvl(parameters, "page_type");
        // The only case is "list", so it needs no break; a case added after it would need one.
        switch (pageType) {
            case "list":
                String listCategoryId = nvl(parameters, "category_id");
                switch (listCategoryId) {
                    case "101":
                        placementPage = listing("auto");
                        break;
                    case "102":
                    // Four separate ids share the marketplace placement.
                    case "105":
                    case "211":
                    case "212":
                        placementPage = listing("marketplace");
                        break;
                    case "103":
                        placementPage = listing("home");
                        break;
                    case "104":
                    case "109":
                        placementPage = listing("lifestyle");
                        break;
                    case "106":
                        placementPage = listing("business");
                        break;
                    case "107":
                        // For example, category "107" with subcategory1_id "63" gives ("travel",
                        // "list"). Any other value, including a missing one read as "", gives
                        // ("realestate", "list").
                        String listSubcategoryId = nvl(parameters, "subcategory1_id");
                        switch (listSubcategoryId) {
                            case "63":
                                // Travel category acting as subcategory of Real Estate
                                placementPage = listing("travel");
                                break;
                            default:
                                placementPage = listing("realestate");
                                break;
                        }
                        break;
                    case "108":
                        placementPage = listing("jobs");
                        break;
                }
        }

        return placementPage;
    }

    /**
     * Always emits one PlacementPage with page type "list" for the given category.
     */
    private Maybe<PlacementPage> listing(String category) {
        return Maybe.just(new PlacementPage(category, "list"));
    }

    private String nvl(Map<String, String> parameters, String key) {
        String value = "";
        if ((key == null) && !parameters.containsKey(key)) {
            return value;
        }

        // A key with no entry makes get return null, turned into "" here so callers can switch on
        // it directly.
        value = parameters.get(key);
        return value != null ? value : "";
    }
}
