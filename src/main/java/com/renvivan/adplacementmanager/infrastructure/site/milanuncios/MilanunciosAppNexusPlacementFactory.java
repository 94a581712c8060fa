/*
 * Maps the web view parameters of a Milanuncios page to an AppNexus placement page, which is a
 * category name paired with "list" or "detail". It overrides the inherited extractPlacementPage
 * hook. The hook reads page_type, then category_id, and for one listing category also a
 * second-level subcategory. Every value goes through nvl, which turns an absent or null entry into
 * the empty string. Any combination the switches do not match leaves the result empty.
 */
package com.renvivan.adplacementmanager.infrastructure.site.milanuncios;

import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Map;

/**
 * A class for building Milanuncios placements page instances.
 *
 * This class extends the {@link AppNexusPlacementFactory}, specializing it for the Milanuncios site.
 */
public class MilanunciosAppNexusPlacementFactory extends AppNexusPlacementFactory {
    /**
     * Fixes the site to MILANUNCIOS, so callers supply only the publisher id.
     */
    public MilanunciosAppNexusPlacementFactory(Integer publisherId) {
        super(publisherId, Site.MILANUNCIOS);
    }

    /**
     * Extracts the placement page information from the provided web view parameters map.
     *
     * @param parameters the web view parameters
     * @return a {@link Maybe} holding the extracted {@link PlacementPage}, if possible
     */
    @Override
    protected Maybe<PlacementPage> extractPlacementPage(Map<String, String> parameters) {
        // Starts empty, and only a matched page type and category overwrite it. Unknown values,
        // such as page_type "search" or a missing category_id, return Maybe.empty().
        Maybe<PlacementPage> placementPage = Maybe.empty();

        String pageType = nvl(parameters, "page_type");
        // A switch on a null String throws NullPointerException, which is why every parameter is
        // read through nvl rather than with parameters.get.
        switch (pageType) {
            case "detail":
                String detailCategoryId = nvl(parameters, "category_id");
                // Detail pages map fewer ids than listings: "20", "30", "40" and "160" have no
                // detail case and give an empty result. For example, page_type "detail" with
                // category_id "80" gives PlacementPage("marketplace", "detail").
                switch (detailCategoryId) {
                    case "10":
                        placementPage = detail("auto");
                        break;
                    case "50":
                        placementPage = detail("jobs");
                        break;
                    case "60":
                        placementPage = detail("business");
                        break;
                    case "70":
                    case "80":
                    case "90":
                    case "100":
                    case "125":
                        placementPage = detail("marketplace");
                        break;
                    case "110":
                        placementPage = detail("home");
                        break;
                    case "120":
                    case "140":
                    case "150":
                        placementPage = detail("lifestyle");
                        break;
                }
                break;
            // As the last outer case this has no break, so a case added after it needs one or list
            // pages fall into it.
            case "list":
                String listCategoryId = nvl(parameters, "category_id");
                switch (listCategoryId) {
                    case "10":
                        placementPage = listing("auto");
                        break;
                    case "20":
                        // Only category "20" reads subcategory2_id. For example, subcategory2_id
                        // "5" gives ("travel", "list"), while any other value, including a missing
                        // one read as "", gives ("realestate", "list").
                        String listSubcategoryId = nvl(parameters, "subcategory2_id");
                        switch (listSubcategoryId) {
                            case "5":
                                // Travel category acting as subcategory of Real Estate
                                placementPage = listing("travel");
                                break;
                            default:
                                placementPage = listing("realestate");
                                break;
                        }
                        break;
                    case "30":
                    case "40":
                    // On listings "30", "40" and "50" all share the jobs placement, though on
                    // detail pages only "50" maps to it.
                    case "50":
                        placementPage = listing("jobs");
                        break;
                    case "60":
                        placementPage = listing("business");
                        break;
                    case "70":
                    case "80":
                    case "90":
                    case "100":
                    case "125":
                    // "160" is a marketplace id on listings only; a detail page with it stays
                    // empty.
                    case "160":
                        placementPage = listing("marketplace");
                        break;
                    case "110":
                        placementPage = listing("home");
                        break;
                    case "120":
                    case "140":
                    case "150":
                        placementPage = listing("lifestyle");
                        break;
                }
        }

        return placementPage;
    }

    /**
     * Maybe.just rejects null, but the freshly built PlacementPage is never null, so this always
     * emits one page of type "list".
     */
    private Maybe<PlacementPage> listing(String category) {
        return Maybe.just(new PlacementPage(category, "list"));
    }

    /**
     * Detail-page counterpart of listing: same category, page type "detail".
     */
    private Maybe<PlacementPage> detail(String category) {
        return Maybe.just(new PlacementPage(category, "detail"));
    }

    private String nvl(Map<String, String> parameters, String key) {
        String value = "";
        if ((key == null) && !parameters.containsKey(key)) {
            return value;
        }

        // A key with no entry makes get return null, which becomes "" below. For example, no
        // subcategory2_id reads as "" and selects the realestate default.
        value = parameters.get(key);
        return value != null ? value : "";
    }
}
