package com.zaltafen.app.search.view.model;

import com.zaltafen.searchlisting.domain.model.SelectedFacet;

import java.util.List;

/**
 * One recent search row of the search form; keywords and facets are filled only on the legacy path.
 */
public class RecentSearchUiModel {

    /**
     * The id is 0 and the rest are null until set. Keywords and facets stay null off the legacy
     * path, so readers must handle null.
     */
    private long id;
    private String title;
    private String subtitle;
    private String searchKeywords;
    private List<SelectedFacet> selectedFacets;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSubtitle() { return subtitle; }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public String getSearchKeywords() { return searchKeywords; }

    public void setSearchKeywords(String searchKeywords) { this.searchKeywords = searchKeywords; }

    public List<SelectedFacet> getSelectedFacets() { return selectedFacets; }

    public void setSelectedFacets(List<SelectedFacet> selectedFacets) { this.selectedFacets = selectedFacets; }
}
