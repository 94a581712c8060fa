/*
 * Immutable holder for the site, view and Section that a placement lookup is made for. A null
 * section is replaced by an empty Section, so getSection never returns null, while site and view
 * may stay null.
 */
package com.renvivan.adplacementmanager.model;

public class PlacementConfiguration {

    private final String site;
    private final String view;
    private final Section section;

    public PlacementConfiguration(String site, String view, Section section) {
        this.site = site;
        this.view = view;
        this.section = (section == null) ? new Section() : section;
    }

    public String getSite() {
        return site;
    }

    public String getView() {
        return view;
    }

    public Section getSection() {
        return section;
    }

    @Override
    public String toString() {
        return "PlacementConfiguration{" +
                "site='" + site + '\'' +
                ", view='" + view + '\'' +
                ", section=" + section +
                '}';
    }
}
