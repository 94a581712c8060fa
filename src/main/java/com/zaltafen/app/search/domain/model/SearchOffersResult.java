/*
 * Mutable holder for one search response, filled through setters. It carries the total count,
 * offers, facets, search id, offer data layer, current sort order, the sorts on offer, and the
 * automatic-alert eligibility flag. getAllOffers builds a merged, de-duplicated offer list on each
 * call.
 */
package com.zaltafen.app.search.domain.model;

import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.datalayer.OfferDataLayer;
import com.zaltafen.feature.search.domain.Facet;
import com.zaltafen.feature.search.domain.FilterSinceDate;
import com.zaltafen.feature.search.domain.SearchId;
import com.zaltafen.feature.search.domain.SearchResultOrderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchOffersResult {

	private int totalResults;
	/**
	 * The lists start empty rather than null, so getters return a usable list until a setter
	 * replaces it.
	 */
	private List<Offer> offers = new ArrayList<>();
	private List<Offer> newOffers = new ArrayList<>();
	private List<Facet> facets = new ArrayList<>();
	private SearchId idSearch;
	/**
	 * Built from an empty map so that getDataLayer is non-null before any setter runs.
	 */
	private OfferDataLayer dataLayer = OfferDataLayer.searchValues( Collections.emptyMap() );
    private SearchResultOrderType sortBy;
    /**
     * Unlike the lists above, sortBy and availableSortingMethods start as null, so callers must
     * handle null until they are set.
     */
    private List<SearchResultOrderType> availableSortingMethods;
	/**
	 * Defaults to false until set.
	 */
	private boolean eligibleForAutomaticAlertCreation;

	public int getTotalResults() {
		return totalResults;
	}

	public void setTotalResults( int totalResults ) {
		this.totalResults = totalResults;
	}

	public List<Offer> getOffers() {
		return offers;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through getOffers.
	 */
	public void setOffers( List<Offer> offers ) {
		this.offers = offers;
	}

	private List<Offer> getNewOffers() {
		return newOffers;
	}

	/**
	 * Copies offers, then appends each new offer not already present according to contains, which
	 * uses Offer's equals. For example, offers [A, B] and new offers [B, C] give [A, B, C]. The
	 * result is a fresh list, so changing it leaves this object untouched.
	 */
	public List<Offer> getAllOffers() {
		List<Offer> list = new ArrayList<>( getOffers() );
		for ( Offer newOffer : getNewOffers() ) {
			if ( !list.contains( newOffer ) ) list.add( newOffer );
		}
		return list;
	}

	public List<Facet> getFacets() {
		return facets;
	}

	public void setFacets( List<Facet> facets ) {
		this.facets = facets;
	}

	public SearchId getIdSearch() {
		return idSearch;
	}

	public void setIdSearch( SearchId idSearch ) {
		this.idSearch = idSearch;
	}

	public OfferDataLayer getDataLayer() {
		return dataLayer;
	}

	public void setDataLayer( OfferDataLayer dataLayer ) {
		this.dataLayer = dataLayer;
	}

    public SearchResultOrderType getSortBy() {
        return sortBy;
    }

    public void setSortBy(SearchResultOrderType sortBy) {
        this.sortBy = sortBy;
    }

    public List<SearchResultOrderType > getAvailableSortingMethods() {
        return availableSortingMethods;
    }

	public void setAvailableSortingMethods(List<SearchResultOrderType> availableSortingMethods) {
		this.availableSortingMethods = availableSortingMethods;
	}

	public boolean isEligibleForAutomaticAlertCreation() {
		return eligibleForAutomaticAlertCreation;
	}

	public void setEligibleForAutomaticAlertCreation(final boolean eligibleForAutomaticAlertCreation) {
		this.eligibleForAutomaticAlertCreation = eligibleForAutomaticAlertCreation;
	}

	public void setSinceDate(FilterSinceDate sinceDate) {
	}
}
