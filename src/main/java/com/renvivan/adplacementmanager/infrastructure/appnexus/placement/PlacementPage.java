/*
 * Holds the section and page that a placement factory extracts from the data layer.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.placement;

public class PlacementPage {

    private final String section;
    private final String page;

    /**
     * Nulls are accepted here and rejected only later, by the AppNexusPlacement constructor.
     */
    public PlacementPage(String section, String page) {
        this.section = section;
        this.page = page;
    }

    public String getSection() {
        return section;
    }

    public String getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "PlacementPage{" +
                "section='" + section + '\'' +
                ", page='" + page + '\'' +
                '}';
    }
}
